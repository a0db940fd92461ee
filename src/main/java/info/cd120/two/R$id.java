/*
 * Empty holder class for view id resources; it declares no fields.
 */
package info.cd120.two;

public final class R$id {}
