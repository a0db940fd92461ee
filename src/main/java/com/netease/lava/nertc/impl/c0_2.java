/*
 * Runnable that passes an object and two ints to NERtcSinkWrapper.o for kind 0, or to
 * SurfaceViewRenderer.a for any other kind.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.webrtc.SurfaceViewRenderer;

public final class c0_2 implements Runnable {
    public final Object d;
    public final int b;
    public final int c;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.o((NERtcCallbackEx) this.d, this.b, this.c);
                return;
            }
            default: {
                // d must be a SurfaceViewRenderer here, and a NERtcCallbackEx for kind 0;
                // otherwise the cast fails when run.
                SurfaceViewRenderer.a((SurfaceViewRenderer) this.d, this.b, this.c);
            }
        }
    }

    public c0_2(Object target, int firstValue, int secondValue, int kind) {
        super();
        this.a = kind;
        this.d = target;
        this.b = firstValue;
        this.c = secondValue;
    }
}
