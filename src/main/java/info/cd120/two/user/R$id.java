/*
 * Empty final class that declares no id constants for this package.
 */
package info.cd120.two.user;

public final class R$id {
}
