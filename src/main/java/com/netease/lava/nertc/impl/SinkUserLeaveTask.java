/*
 * Stores a target, a user id, a reason and one extra object, and the constructor used fixes value
 * and so the branch. The first constructor (value 1) runs NERtcSinkWrapper.Y0 with a
 * NERtcSinkWrapper, the id, the reason and a NERtcUserLeaveExtraInfo. The second (value 0) runs
 * NERtcSinkWrapper.F0 with a NERtcCallbackEx, a String, the reason and the id.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;

public final class SinkUserLeaveTask implements Runnable {
    public final Object info;
    public final int reason;
    public final long userId;
    public final int value;
    public final Object wrapper;

    public SinkUserLeaveTask(NERtcSinkWrapper wrapper, long userId, int reason, NERtcUserLeaveExtraInfo extraInfo) {
        this.value = 1;
        this.wrapper = wrapper;
        this.userId = userId;
        this.reason = reason;
        this.info = extraInfo;
    }

    public SinkUserLeaveTask(NERtcCallbackEx callback, String text, int reason, long userId) {
        this.value = 0;
        this.wrapper = callback;
        this.info = text;
        this.reason = reason;
        this.userId = userId;
    }

    public final void run() {
        switch (this.value) {
            case 0:
                NERtcSinkWrapper.F0((NERtcCallbackEx) this.wrapper, (String) this.info, this.reason, this.userId);
                return;
            default:
                NERtcSinkWrapper.Y0((NERtcSinkWrapper) this.wrapper, this.userId, this.reason, (NERtcUserLeaveExtraInfo) this.info);
                return;
        }
    }
}
