/*
 * Holds a long and two untyped objects whose types depend on ui_focus_ring. For 0, run passes a
 * NERtcCallback, the long and a NERtcUserJoinExtraInfo to NERtcSinkWrapper.H0. For any other value
 * it passes a NERtcSinkWrapper, the long and a String to NERtcSinkWrapper.w.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;

public final class SinkJoinExtraTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int ui_focus_ring;
    public final long value;

    public SinkJoinExtraTask(int kind, long value, Object first, Object second) {
        this.ui_focus_ring = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    public final void run() {
        switch (this.ui_focus_ring) {
            case 0:
                NERtcSinkWrapper.H0((NERtcCallback) this.first, this.value, (NERtcUserJoinExtraInfo) this.second);
                return;
            default:
                NERtcSinkWrapper.w((NERtcSinkWrapper) this.first, this.value, (String) this.second);
                return;
        }
    }
}
