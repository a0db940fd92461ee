/*
 * Empty holder class for animator resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$animator {}
