/*
 * Empty final class with no members for callers to use.
 */
package info.cd120.im;

public final class R$integer {
}
