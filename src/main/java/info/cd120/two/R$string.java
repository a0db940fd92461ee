/*
 * Empty holder class for string resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$string {}
