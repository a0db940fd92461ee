/*
 * Runnable that passes a callback and an int to NERtcSinkWrapper.H, U0 or K according to kind.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class c_2 implements Runnable {
    public final NERtcCallbackEx b;
    public final int c;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.H(this.b, this.c);
                return;
            }
            case 1: {
                NERtcSinkWrapper.U0(this.b, this.c);
                return;
            }
            // Kinds other than 0 and 1, including negatives, all fall through to K.
            default: {
                NERtcSinkWrapper.K(this.b, this.c);
            }
        }
    }

    public c_2(NERtcCallbackEx callback, int value, int kind) {
        super();
        this.a = kind;
        this.b = callback;
        this.c = value;
    }
}
