/*
 * Final class without members; it offers no constants to reference.
 */
package info.cd120.im;

public final class R$drawable {
}
