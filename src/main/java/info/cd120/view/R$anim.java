/*
 * Empty final class with no members, so it supplies no constants.
 */
package info.cd120.view;

public final class R$anim {}
