/*
 * Holds a NERtcCallbackEx and, when run, calls NERtcSinkWrapper.C with it when ui_focus_ring is 0
 * and NERtcSinkWrapper.r1 for every other value.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkCallbackExTask implements Runnable {
    public final int ui_focus_ring;
    public final NERtcCallbackEx value;

    public SinkCallbackExTask(NERtcCallbackEx callback, int kind) {
        this.ui_focus_ring = kind;
        this.value = callback;
    }

    public final void run() {
        switch (this.ui_focus_ring) {
            case 0:
                NERtcSinkWrapper.C(this.value);
                return;
            default:
                NERtcSinkWrapper.r1(this.value);
                return;
        }
    }
}
