/*
 * Runnable that forwards a callback and an int to NERtcSinkWrapper.L0 for kind 0, or to v for any
 * other kind.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class L_2 implements Runnable {
    public final NERtcCallback c;
    public final int b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.L0(this.c, this.b);
                return;
            }
            default: {
                // This branch casts c to NERtcCallbackEx, so a plain NERtcCallback stored with a
                // non-zero kind fails here when run.
                NERtcSinkWrapper.v((NERtcCallbackEx) this.c, this.b);
            }
        }
    }

    public L_2(NERtcCallback callback, int value, int kind) {
        super();
        this.a = kind;
        this.c = callback;
        this.b = value;
    }
}
