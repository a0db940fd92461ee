/*
 * Integer resource class with an empty body and no constants.
 */
package com.solnevel.biometriclib;

public final class R$integer {
}
