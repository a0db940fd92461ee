/*
 * View id resource class that declares no fields or members.
 */
package com.solnevel.biometriclib;

public final class R$id {
}
