/*
 * Carries a NERtcCallbackEx and a long and, when run, passes both to NERtcSinkWrapper.o1 if code
 * is 0 or to NERtcSinkWrapper.b1 for any other code.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkCallbackExLongTask implements Runnable {
    public final int code;
    public final NERtcCallbackEx ui_focus_ring;
    public final long value;

    public SinkCallbackExLongTask(int code, NERtcCallbackEx callback, long value) {
        this.code = code;
        this.ui_focus_ring = callback;
        this.value = value;
    }

    public final void run() {
        switch (this.code) {
            case 0:
                NERtcSinkWrapper.o1(this.ui_focus_ring, this.value);
                return;
            // Any code other than 0, not only 1, takes this branch.
            default:
                NERtcSinkWrapper.b1(this.ui_focus_ring, this.value);
                return;
        }
    }
}
