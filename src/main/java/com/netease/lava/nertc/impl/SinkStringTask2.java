/*
 * The field value is set by the constructor used, not by an argument, and it selects the branch;
 * ui_focus_ring carries the int code forwarded to the target. The first constructor (value 0) runs
 * NERtcSinkWrapper.s with the code, a NERtcSinkWrapper and the two strings. The second (value 1)
 * runs NERtcSinkWrapper.p1 with a NERtcCallbackEx, the first string, the code and the second
 * string.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkStringTask2 implements Runnable {
    public final Object target;
    public final int ui_focus_ring;
    public final String extra;
    public final String juState;
    public final int value;

    public SinkStringTask2(int code, NERtcSinkWrapper wrapper, String first, String second) {
        this.value = 0;
        this.target = wrapper;
        this.extra = first;
        this.ui_focus_ring = code;
        this.juState = second;
    }

    /**
     * The first string goes into juState and the second into extra, so p1 receives them back in
     * argument order.
     */
    public SinkStringTask2(NERtcCallbackEx callback, String first, int code, String second) {
        this.value = 1;
        this.target = callback;
        this.juState = first;
        this.extra = second;
        this.ui_focus_ring = code;
    }

    public final void run() {
        switch (this.value) {
            case 0:
                NERtcSinkWrapper.s(this.ui_focus_ring, (NERtcSinkWrapper) this.target, this.extra, this.juState);
                return;
            default:
                NERtcSinkWrapper.p1((NERtcCallbackEx) this.target, this.juState, this.ui_focus_ring, this.extra);
                return;
        }
    }
}
