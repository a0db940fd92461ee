/*
 * Empty holder class for XML resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$xml {}
