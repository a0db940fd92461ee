/*
 * Holds no integer resource ids; the class declares no members.
 */
package info.cd120.utils;

public final class R$integer {
}
