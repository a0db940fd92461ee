/*
 * Runnable that forwards a callback and an int to NERtcSinkWrapper.g for kind 0, and to C0 for any
 * other kind.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class i_2
implements Runnable {
    public final NERtcCallbackEx b;
    public final int c;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.g((NERtcCallbackEx) this.b, this.c);
                return;
            }
            default: {
                NERtcSinkWrapper.C0((NERtcCallbackEx) this.b, this.c);
            }
        }
    }

    /**
     * kind is not checked, so every non-zero value selects C0.
     */
    public i_2(NERtcCallbackEx callback, int value, int kind) {
        super();
        this.a = kind;
        this.b = callback;
        this.c = value;
    }
}
