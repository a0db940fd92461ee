package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class Z_2 implements Runnable {
    public final NERtcCallbackEx b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.w1(this.b);
                return;
            }
            case 1: {
                NERtcSinkWrapper.I(this.b);
                return;
            }
            // Any kind other than 0 or 1, including negative values, ends up calling e1.
            default: {
                NERtcSinkWrapper.e1(this.b);
            }
        }
    }

    public Z_2(NERtcCallbackEx callback, int kind) {
        super();
        this.a = kind;
        this.b = callback;
    }
}
