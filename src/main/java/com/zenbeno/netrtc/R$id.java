/*
 * View id resource class that declares no fields and holds nothing.
 */
package com.zenbeno.netrtc;

public final class R$id {
}
