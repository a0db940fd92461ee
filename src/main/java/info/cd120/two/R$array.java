/*
 * Empty holder class for array resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$array {}
