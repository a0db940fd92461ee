/*
 * Animation resource class that declares no fields and so holds no ids.
 */
package com.solnevel.biometriclib;

public final class R$anim {
}
