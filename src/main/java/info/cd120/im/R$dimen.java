/*
 * Holds nothing: the class body declares no fields or methods.
 */
package info.cd120.im;

public final class R$dimen {
}
