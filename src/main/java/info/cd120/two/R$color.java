/*
 * Empty holder class for colour resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$color {}
