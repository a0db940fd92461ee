/*
 * Runnable that, by kind, calls NERtcSinkWrapper.m or F with the stored callback, or signals the
 * callback directly.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class b0_2 implements Runnable {
    public final NERtcCallbackEx b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.m((NERtcCallbackEx) this.b);
                return;
            }
            case 1: {
                NERtcSinkWrapper.F((NERtcCallbackEx) this.b);
                return;
            }
            default: {
                // Unlike kinds 0 and 1, this branch calls the callback's onReconnectingStart
                // itself instead of going through a static helper.
                this.b.onReconnectingStart();
            }
        }
    }

    public b0_2(NERtcCallbackEx callback, int kind) {
        super();
        this.a = kind;
        this.b = callback;
    }
}
