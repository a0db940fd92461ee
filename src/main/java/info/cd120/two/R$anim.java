/*
 * Empty holder class for animation resource ids; it declares no fields.
 */
package info.cd120.two;

public final class R$anim {}
