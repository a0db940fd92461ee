/*
 * Runnable that captures a sink, two ints and one more object, and passes them to
 * NERtcSinkWrapper.x0 or D0. Which of the two constructors is used decides which helper runs.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class H_2
implements Runnable {
    public final NERtcSinkWrapper b;
    public final int c;
    public final int d;
    /**
     * Holds the callback for kind 0 or the reason string for kind 1; run() casts it back to the
     * matching type.
     */
    public final Object e;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcCallbackEx callback = (NERtcCallbackEx) this.e;
                int firstValue = this.c;
                int secondValue = this.d;
                NERtcSinkWrapper.x0((NERtcSinkWrapper) this.b, (NERtcCallbackEx) callback, (int) firstValue, (int) secondValue);
                return;
            }
            default: {
                String reason = (String) this.e;
                NERtcSinkWrapper.D0(this.b, this.c, this.d, reason);
            }
        }
    }

    /**
     * The reason constructor sets kind 1, so run() calls D0 with the sink, both ints and the
     * reason.
     */
    public H_2(NERtcSinkWrapper sink, int firstValue, int secondValue, String reason) {
        super();
        this.a = 1;
        this.b = sink;
        this.c = firstValue;
        this.d = secondValue;
        this.e = reason;
    }

    /**
     * The callback constructor sets kind 0, so run() calls x0. The two overloads are told apart
     * only by their argument types.
     */
    public H_2(NERtcSinkWrapper sink, NERtcCallbackEx callback, int firstValue, int secondValue) {
        super();
        this.a = 0;
        this.b = sink;
        this.e = callback;
        this.c = firstValue;
        this.d = secondValue;
    }
}
