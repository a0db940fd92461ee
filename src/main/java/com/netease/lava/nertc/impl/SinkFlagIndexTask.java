/*
 * Stores a NERtcSinkWrapper, an int index, a long and a boolean, and passes all four on in that
 * order when run. The constructor used fixes the target method. The first sets ui_focus_ring to 0
 * and leads to NERtcSinkWrapper.M. The second, whose parameter list puts the long and boolean
 * before the index, sets it to 1 and leads to NERtcSinkWrapper.c0.
 */
package com.netease.lava.nertc.impl;

public final class SinkFlagIndexTask implements Runnable {
    public final int index;
    public final boolean canForceScreenOn;
    public final int ui_focus_ring;
    public final long value;
    public final NERtcSinkWrapper wrapper;

    public SinkFlagIndexTask(NERtcSinkWrapper wrapper, int index, long value, boolean flag) {
        this.ui_focus_ring = 0;
        this.wrapper = wrapper;
        this.index = index;
        this.value = value;
        this.canForceScreenOn = flag;
    }

    public SinkFlagIndexTask(NERtcSinkWrapper wrapper, long value, boolean flag, int index) {
        this.ui_focus_ring = 1;
        this.wrapper = wrapper;
        this.value = value;
        this.canForceScreenOn = flag;
        this.index = index;
    }

    public final void run() {
        switch (this.ui_focus_ring) {
            case 0:
                long longValue = this.value;
               NERtcSinkWrapper.M(this.wrapper, this.index, longValue,this.canForceScreenOn);
                return;
            default:
                boolean flag = this.canForceScreenOn;
                NERtcSinkWrapper.c0(this.wrapper, this.index, this.value, flag);
                return;
        }
    }
}
