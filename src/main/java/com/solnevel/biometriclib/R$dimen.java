/*
 * Dimension resource class that declares no fields and holds nothing.
 */
package com.solnevel.biometriclib;

public final class R$dimen {
}
