/*
 * Empty final class that declares no mipmap constants for this package.
 */
package info.cd120.two.user;

public final class R$mipmap {
}
