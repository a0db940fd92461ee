/*
 * Carries a target object, an int and a String, and code chooses which static method receives
 * them. Code 0 sends a NERtcCallbackEx, the int and the String to NERtcSinkWrapper.B1. Code 1
 * sends a NERtcLiveStreamCallbackWrapper, with the String before the int, to
 * NERtcLiveStreamCallbackWrapper.a. Any other code sends a NERtcLinkEngineCallback, the int and
 * the String to NERtcLinkSinkWrapper.d.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.impl.live.NERtcLiveStreamCallbackWrapper;
import com.netease.lava.nertc.pstn.NERtcLinkSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcLinkEngineCallback;

public final class SinkLiveStreamTask implements Runnable {
    public final int code;
    public final Object ui_focus_ring;
    public final int value;
    public final String wrapper;

    public SinkLiveStreamTask(int value, int code, Object target, String text) {
        this.code = code;
        this.ui_focus_ring = target;
        this.value = value;
        this.wrapper = text;
    }

    /**
     * Fixes code at 1, so an instance built this way always runs the live-stream branch.
     */
    public SinkLiveStreamTask(NERtcLiveStreamCallbackWrapper callbackWrapper, String text, int value) {
        this.code = 1;
        this.ui_focus_ring = callbackWrapper;
        this.wrapper = text;
        this.value = value;
    }

    public final void run() {
        switch (this.code) {
            case 0:
                NERtcSinkWrapper.B1((NERtcCallbackEx) this.ui_focus_ring, this.value, this.wrapper);
                return;
            case 1:
                NERtcLiveStreamCallbackWrapper.a((NERtcLiveStreamCallbackWrapper) this.ui_focus_ring, this.wrapper, this.value);
                return;
            default:
                NERtcLinkSinkWrapper.d((NERtcLinkEngineCallback) this.ui_focus_ring, this.value, this.wrapper);
                return;
        }
    }
}
