/*
 * Empty holder class for dimension resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$dimen {}
