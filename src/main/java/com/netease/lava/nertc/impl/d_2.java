/*
 * Runnable that calls NERtcSinkWrapper.J0, i or g0 with the stored callback, picking the helper by
 * kind.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class d_2 implements Runnable {
    public final NERtcCallbackEx b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.J0(this.b);
                return;
            }
            case 1: {
                NERtcSinkWrapper.i(this.b);
                return;
            }
            // Any kind other than 0 or 1, including negative values, ends up calling g0.
            default: {
                NERtcSinkWrapper.g0(this.b);
            }
        }
    }

    public d_2(NERtcCallbackEx callback, int kind) {
        super();
        this.a = kind;
        this.b = callback;
    }
}
