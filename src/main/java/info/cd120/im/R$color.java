/*
 * Empty final class; no identifiers can be read from it.
 */
package info.cd120.im;

public final class R$color {
}
