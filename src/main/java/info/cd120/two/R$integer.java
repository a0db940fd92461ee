/*
 * Empty holder class for integer resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$integer {}
