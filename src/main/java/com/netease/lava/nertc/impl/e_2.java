/*
 * Runnable that forwards a callback and two ints, plus either a text or a sink, to
 * NERtcSinkWrapper.A1, D or d depending on kind.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class e_2
implements Runnable {
    public final NERtcCallbackEx b;
    public final int c;
    public final int d;
    /**
     * Holds the text for kinds 0 and 1 and the sink for kind 2, and run() casts it to match.
     */
    public final Object e;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                String text = (String) this.e;
                NERtcSinkWrapper.A1((NERtcCallbackEx) this.b, this.c, this.d, text);
                return;
            }
            case 1: {
                String text = (String) this.e;
                NERtcSinkWrapper.D((NERtcCallbackEx) this.b, this.c, this.d, text);
                return;
            }
            // Reached through the sink constructor, which fixes kind 2, so e holds a
            // NERtcSinkWrapper and the cast succeeds.
            default: {
                NERtcSinkWrapper sink = (NERtcSinkWrapper) this.e;
                int intValue = this.c;
                int secondIntValue = this.d;
                NERtcSinkWrapper.d(sink, (NERtcCallbackEx) this.b, intValue, secondIntValue);
            }
        }
    }

    /**
     * Only kinds 0 and 1 suit this constructor. Any other value reaches the default branch, which
     * needs e to be a sink rather than text, so the cast fails when run.
     */
    public e_2(NERtcCallbackEx callback, int intValue, int secondIntValue, String text, int kind) {
        super();
        this.a = kind;
        this.b = callback;
        this.c = intValue;
        this.d = secondIntValue;
        this.e = text;
    }

    /**
     * The sink constructor always sets kind 2.
     */
    public e_2(NERtcSinkWrapper sink, NERtcCallbackEx callback, int intValue, int secondIntValue) {
        super();
        this.a = 2;
        this.e = sink;
        this.b = callback;
        this.c = intValue;
        this.d = secondIntValue;
    }
}
