/*
 * Empty final class with no members; nothing can be referenced through it.
 */
package info.cd120.im;

public final class R$anim {
}
