/*
 * String resource class with an empty body and no identifiers.
 */
package com.solnevel.biometriclib;

public final class R$string {
}
