/*
 * Empty holder class for boolean resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$bool {}
