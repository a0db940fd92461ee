/*
 * Runnable that calls NERtcSinkWrapper.B, f1 or v1 with the stored callback, choosing among them
 * by the kind given at construction.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class a0_2 implements Runnable {
    public final NERtcCallbackEx b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.B((NERtcCallbackEx) this.b);
                return;
            }
            case 1: {
                NERtcSinkWrapper.f1((NERtcCallbackEx) this.b);
                return;
            }
            // Any kind other than 0 or 1, including negative values, ends up calling v1.
            default: {
                NERtcSinkWrapper.v1((NERtcCallbackEx) this.b);
            }
        }
    }

    public a0_2(NERtcCallbackEx callback, int kind) {
        super();
        this.a = kind;
        this.b = callback;
    }
}
