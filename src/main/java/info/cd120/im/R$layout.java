/*
 * No fields are declared, so no identifiers can be referenced here.
 */
package info.cd120.im;

public final class R$layout {
}
