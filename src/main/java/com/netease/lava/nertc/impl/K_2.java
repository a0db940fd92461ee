/*
 * Runnable that passes a sink and one int to NERtcSinkWrapper.a1 when kind is 0, or to B0 for any
 * other kind.
 */
package com.netease.lava.nertc.impl;

public final class K_2 implements Runnable {
    public final NERtcSinkWrapper b;
    public final int c;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.a1(this.b, this.c);
                return;
            }
            default: {
                NERtcSinkWrapper.B0(this.b, this.c);
                return;
            }
        }
    }

    /**
     * kind is stored without a check, and only the value 0 selects a1.
     */
    public K_2(NERtcSinkWrapper wrapper, int value, int kind) {
        super();
        this.a = kind;
        this.b = wrapper;
        this.c = value;
    }
}
