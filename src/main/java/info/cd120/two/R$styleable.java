/*
 * Empty holder class for styleable resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$styleable {}
