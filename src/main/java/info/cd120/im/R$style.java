/*
 * Declares nothing, so there is no member to read from it.
 */
package info.cd120.im;

public final class R$style {
}
