/*
 * Boolean resource class that declares no fields or other members.
 */
package com.solnevel.biometriclib;

public final class R$bool {
}
