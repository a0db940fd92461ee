/*
 * Runnable that forwards a sink, an int and a long to NERtcSinkWrapper.o0 or x. Both helpers
 * receive the arguments in the same order.
 */
package com.netease.lava.nertc.impl;

public final class T_2 implements Runnable {
    public final NERtcSinkWrapper b;
    public final int c;
    public final long d;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                long longValue = this.d;
                int intValue = this.c;
                NERtcSinkWrapper.o0((NERtcSinkWrapper) this.b, (int) intValue, (long) longValue);
                return;
            }
            default: {
                int intValue = this.c;
                long longValue = this.d;
                NERtcSinkWrapper.x(this.b, intValue, longValue);
            }
        }
    }

    /**
     * The (int, long) parameter order selects kind 1, and therefore x.
     */
    public T_2(NERtcSinkWrapper sink, int intValueParam, long longValueParam) {
        super();
        this.a = 1;
        this.b = sink;
        this.c = intValueParam;
        this.d = longValueParam;
    }

    /**
     * The (long, int) parameter order selects kind 0, and therefore o0. Swapping the argument
     * types at a call site silently changes which helper runs.
     */
    public T_2(NERtcSinkWrapper sink, long longValueParam, int intValueParam) {
        super();
        this.a = 0;
        this.b = sink;
        this.d = longValueParam;
        this.c = intValueParam;
    }
}
