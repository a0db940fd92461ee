/*
 * An empty final class; it declares no members to reference.
 */
package info.cd120.two.base;

public final class R$xml {
}
