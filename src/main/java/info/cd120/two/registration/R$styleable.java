/*
 * Final class whose body is empty; it declares no members.
 */
package info.cd120.two.registration;

public final class R$styleable {}
