/*
 * Empty holder class for mipmap resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$mipmap {}
