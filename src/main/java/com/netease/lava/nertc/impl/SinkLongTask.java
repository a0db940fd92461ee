/*
 * Holds a NERtcSinkWrapper and a long and, when run, passes both to NERtcSinkWrapper.a if kind is
 * 0 and to NERtcSinkWrapper.x1 for any other kind.
 */
package com.netease.lava.nertc.impl;

public final class SinkLongTask implements Runnable {
    public final int kind;
    public final long value;
    public final NERtcSinkWrapper wrapper;

    public SinkLongTask(NERtcSinkWrapper wrapper, long value, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.value = value;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                NERtcSinkWrapper.a(this.wrapper, this.value);
                return;
            default:
                NERtcSinkWrapper.x1(this.wrapper, this.value);
                return;
        }
    }
}
