/*
 * Empty holder class for style resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$style {}
