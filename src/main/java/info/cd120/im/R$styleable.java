/*
 * Final class with no members and no values to offer.
 */
package info.cd120.im;

public final class R$styleable {
}
