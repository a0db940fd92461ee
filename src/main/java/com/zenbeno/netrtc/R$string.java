/*
 * String resource class with an empty body and no identifiers.
 */
package com.zenbeno.netrtc;

public final class R$string {
}
