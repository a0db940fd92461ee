/*
 * Runnable that holds a target and two ints and, when run, hands them to one of two static
 * NERtcSinkWrapper helpers chosen by a.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class G_2 implements Runnable {
    public final Object d;
    public final int b;
    public final int c;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        // Kind 0 needs d to be a NERtcSinkWrapper; any other kind needs a NERtcCallbackEx. A
        // mismatched target fails with ClassCastException only when run() executes.
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.T0((NERtcSinkWrapper) this.d, this.b, this.c);
                return;
            }
            default: {
                NERtcSinkWrapper.j0((NERtcCallbackEx) this.d, this.b, this.c);
            }
        }
    }

    public G_2(Object target, int firstValue, int secondValue, int kind) {
        super();
        this.a = kind;
        this.d = target;
        this.b = firstValue;
        this.c = secondValue;
    }
}
