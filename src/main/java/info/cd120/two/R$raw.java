/*
 * Empty holder class for raw resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$raw {}
