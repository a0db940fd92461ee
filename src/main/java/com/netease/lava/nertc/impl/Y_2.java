/*
 * Runnable that calls NERtcSinkWrapper.G0, d0 or b with the stored callback, picking the helper by
 * kind.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class Y_2 implements Runnable {
    public final NERtcCallbackEx b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.G0(this.b);
                return;
            }
            case 1: {
                NERtcSinkWrapper.d0(this.b);
                return;
            }
            // Any kind other than 0 or 1, including negative values, ends up calling b.
            default: {
                NERtcSinkWrapper.b(this.b);
            }
        }
    }

    public Y_2(NERtcCallbackEx callback, int kind) {
        super();
        this.a = kind;
        this.b = callback;
    }
}
