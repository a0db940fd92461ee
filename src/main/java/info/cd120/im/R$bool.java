/*
 * No members are declared here, so it provides no values.
 */
package info.cd120.im;

public final class R$bool {
}
