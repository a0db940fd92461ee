/*
 * Runnable that forwards a target and a long to NERtcSinkWrapper.t, r0 or r, according to kind.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class S_2 implements Runnable {
    public final Object b;
    public final long c;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.t((NERtcCallbackEx) this.b, this.c);
                return;
            }
            case 1: {
                NERtcSinkWrapper.r0((NERtcCallbackEx) this.b, this.c);
                return;
            }
            // Only this branch treats b as a NERtcSinkWrapper. Kinds 0 and 1 cast it to
            // NERtcCallbackEx, so the target's type must match the kind.
            default: {
                NERtcSinkWrapper.r((NERtcSinkWrapper) this.b, this.c);
            }
        }
    }

    public S_2(Object target, long longValue, int kind) {
        super();
        this.a = kind;
        this.b = target;
        this.c = longValue;
    }
}
