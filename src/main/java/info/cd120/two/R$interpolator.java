/*
 * Empty holder class for interpolator resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$interpolator {}
