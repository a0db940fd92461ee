/*
 * Runnable that passes a stored object and a long to NERtcSinkWrapper.i1 when kind is 0, or to f
 * otherwise.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;

public final class h_2 implements Runnable {
    public final Object c;
    public final long b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.i1((NERtcSinkWrapper) this.c, this.b);
                return;
            }
            default: {
                // Here c must be a NERtcCallback; for kind 0 it must be a NERtcSinkWrapper
                // instead.
                NERtcSinkWrapper.f((NERtcCallback) this.c, this.b);
            }
        }
    }

    public h_2(Object target, long longValue, int kind) {
        super();
        this.a = kind;
        this.c = target;
        this.b = longValue;
    }
}
