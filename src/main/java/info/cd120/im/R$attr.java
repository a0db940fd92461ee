/*
 * Final class with an empty body; it exposes no constants to callers.
 */
package info.cd120.im;

public final class R$attr {
}
