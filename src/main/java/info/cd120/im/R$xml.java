/*
 * Empty body; no fields or methods are defined in this class.
 */
package info.cd120.im;

public final class R$xml {
}
