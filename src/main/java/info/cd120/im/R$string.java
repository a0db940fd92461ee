/*
 * Empty final class; it exposes no constants of any kind.
 */
package info.cd120.im;

public final class R$string {
}
