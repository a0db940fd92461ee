/*
 * Empty final class that declares no color constants for this package.
 */
package info.cd120.two.user;

public final class R$color {
}
