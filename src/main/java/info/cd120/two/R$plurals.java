/*
 * Empty holder class for plurals resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$plurals {}
