/*
 * Declares no constants, so no identifiers are available through it.
 */
package info.cd120.im;

public final class R$id {
}
