/*
 * Its body is empty, so it defines no values.
 */
package info.cd120.im;

public final class R$interpolator {
}
