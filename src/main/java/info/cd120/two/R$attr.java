/*
 * Empty holder class for attribute resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$attr {}
