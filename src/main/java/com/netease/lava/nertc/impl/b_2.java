/*
 * Runnable that captures a sink, a callback, a long and three ints, and passes them all to
 * NERtcSinkWrapper.W or b0. Which constructor is used decides the helper.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class b_2
implements Runnable {
    public final NERtcSinkWrapper b;
    public final int c;
    public final NERtcCallbackEx d;
    public final long e;
    public final int f;
    public final int g;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                int firstInt = this.f;
                int secondInt = this.g;
                // Both branches pass the fields in the same order, so the helper is the only
                // difference between them.
                NERtcSinkWrapper.W(this.b, this.c, this.d, this.e, firstInt, secondInt);
                return;
            }
            default: {
                int firstInt = this.f;
                int secondInt = this.g;
                NERtcSinkWrapper.b0(this.b, this.c, this.d, this.e, firstInt, secondInt);
            }
        }
    }

    /**
     * The (callback, long, int, ...) order sets kind 0 and routes to W. The intValue parameter is
     * still stored in c, even though it follows the long.
     */
    public b_2(NERtcSinkWrapper sink, NERtcCallbackEx callback, long longValue, int intValue, int firstInt, int secondInt) {
        super();
        this.a = 0;
        this.b = sink;
        this.d = callback;
        this.e = longValue;
        this.c = intValue;
        this.f = firstInt;
        this.g = secondInt;
    }

    /**
     * The (int, callback, long, ...) order sets kind 1 and routes to b0. In both constructors the
     * last two ints become f and g.
     */
    public b_2(NERtcSinkWrapper sink, int intValue, NERtcCallbackEx callback, long longValue, int firstInt, int secondInt) {
        super();
        this.a = 1;
        this.b = sink;
        this.c = intValue;
        this.d = callback;
        this.e = longValue;
        this.f = firstInt;
        this.g = secondInt;
    }
}
