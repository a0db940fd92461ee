/*
 * Empty holder class for drawable resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$drawable {}
