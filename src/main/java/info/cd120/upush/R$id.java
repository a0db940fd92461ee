/*
 * Holds no view id resources; the class declares no members.
 */
package info.cd120.upush;

public final class R$id {
}
