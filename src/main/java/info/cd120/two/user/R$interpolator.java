/*
 * Empty final class that declares no interpolator constants for this package.
 */
package info.cd120.two.user;

public final class R$interpolator {
}
