/*
 * An empty final class with nothing declared inside it.
 */
package info.cd120.two.base;

public final class R$interpolator {
}
