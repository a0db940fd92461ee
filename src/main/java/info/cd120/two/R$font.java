/*
 * Empty holder class for font resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$font {}
