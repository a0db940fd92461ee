/*
 * Runnable that routes a callback and one int to one of four NERtcSinkWrapper helpers, chosen by
 * kind when run() executes.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class N_2 implements Runnable {
    public final NERtcCallbackEx b;
    public final int c;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.l0(this.b, this.c);
                return;
            }
            case 1: {
                NERtcSinkWrapper.V0(this.b, this.c);
                return;
            }
            case 2: {
                NERtcSinkWrapper.E(this.b, this.c);
                return;
            }
            // Kinds 0 to 2 each have their own helper. Kind 3 and every other value, including
            // negatives, land on M0.
            default: {
                NERtcSinkWrapper.M0(this.b, this.c);
            }
        }
    }

    public N_2(NERtcCallbackEx callback, int value, int kind) {
        super();
        this.a = kind;
        this.b = callback;
        this.c = value;
    }
}
