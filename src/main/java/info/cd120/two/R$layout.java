/*
 * Empty holder class for layout resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$layout {}
