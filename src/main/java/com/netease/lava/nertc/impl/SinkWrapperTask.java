/*
 * Holds an untyped target and a long, with the long stored in the field named wrapper. Selector 0
 * or 1 casts the target to NERtcSinkWrapper and calls NERtcSinkWrapper.a0 or k0. Any other value
 * casts it to NERtcCallback and calls NERtcSinkWrapper.S.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;

public final class SinkWrapperTask implements Runnable {
    public final int ui_focus_ring;
    public final Object value;
    public final long wrapper;

    public SinkWrapperTask(Object target, long number, int kind) {
        this.ui_focus_ring = kind;
        this.value = target;
        this.wrapper = number;
    }

    public final void run() {
        switch (this.ui_focus_ring) {
            case 0:
                NERtcSinkWrapper.a0((NERtcSinkWrapper) this.value, this.wrapper);
                return;
            case 1:
                NERtcSinkWrapper.k0((NERtcSinkWrapper) this.value, this.wrapper);
                return;
            default:
                NERtcSinkWrapper.S((NERtcCallback) this.value, this.wrapper);
                return;
        }
    }
}
