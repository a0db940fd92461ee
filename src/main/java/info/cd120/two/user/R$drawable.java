/*
 * Empty final class that declares no drawable constants for this package.
 */
package info.cd120.two.user;

public final class R$drawable {
}
