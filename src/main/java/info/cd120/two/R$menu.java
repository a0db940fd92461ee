/*
 * Empty holder class for menu resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$menu {}
