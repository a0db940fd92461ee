/*
 * Holds a NERtcSinkWrapper, an index, a long and a boolean and, when run, forwards them in that
 * order to NERtcSinkWrapper.h1 when ui_focus_ring is 0 or to NERtcSinkWrapper.n for any other
 * value.
 */
package com.netease.lava.nertc.impl;

public final class SinkFlagTask implements Runnable {
    public final boolean canForceScreenOn;
    public final int index;
    public final int ui_focus_ring;
    public final long value;
    public final NERtcSinkWrapper wrapper;

    /**
     * kind is the second int parameter, after index; swapping the two changes which method runs.
     */
    public SinkFlagTask(int index, int kind, long value, NERtcSinkWrapper wrapper, boolean flag) {
        this.ui_focus_ring = kind;
        this.wrapper = wrapper;
        this.index = index;
        this.value = value;
        this.canForceScreenOn = flag;
    }

    public final void run() {
        switch (this.ui_focus_ring) {
            case 0:
                long longValue = this.value;
                NERtcSinkWrapper.h1(this.wrapper, this.index, longValue,this.canForceScreenOn);
                return;
            default:
                long longValue2 = this.value;
                NERtcSinkWrapper.n(this.wrapper, this.index, longValue2,this.canForceScreenOn);
                return;
        }
    }
}
