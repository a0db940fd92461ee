/*
 * Declares no fields or methods, so it holds no identifiers at all.
 */
package info.cd120.im;

public final class R$animator {
}
