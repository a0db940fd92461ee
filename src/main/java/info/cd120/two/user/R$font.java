/*
 * Empty final class that declares no font constants for this package.
 */
package info.cd120.two.user;

public final class R$font {
}
