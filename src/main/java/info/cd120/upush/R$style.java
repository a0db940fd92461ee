/*
 * Holds no style resource ids; the class declares no members.
 */
package info.cd120.upush;

public final class R$style {
}
