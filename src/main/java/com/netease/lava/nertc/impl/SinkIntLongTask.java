/*
 * Keeps an untyped target with an int and a long, and run casts the target according to
 * ui_focus_ring. A value of 0 treats it as a NERtcSinkWrapper for NERtcSinkWrapper.S0. Any other
 * value treats it as a NERtcCallbackEx for NERtcSinkWrapper.Z, which takes the int first.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkIntLongTask implements Runnable {
    public final int value;
    public final Object wrapper;
    public final int ui_focus_ring;
    public final long context;

    public SinkIntLongTask(Object target, int value, long context, int kind) {
        this.ui_focus_ring = kind;
        this.wrapper = target;
        this.value = value;
        this.context = context;
    }

    public final void run() {
        switch (this.ui_focus_ring) {
            case 0:
                NERtcSinkWrapper.S0((NERtcSinkWrapper) this.wrapper, this.value, this.context);
                return;
            default:
                NERtcCallbackEx callback = (NERtcCallbackEx) this.wrapper;
                NERtcSinkWrapper.Z(this.value, callback, this.context);
                return;
        }
    }
}
