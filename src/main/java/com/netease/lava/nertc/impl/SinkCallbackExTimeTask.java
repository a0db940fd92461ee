/*
 * Stores an int, a long and a target, and ui_focus_ring chooses what run does with them. The first
 * constructor takes the selector as an argument: 0 passes the int, the callback and the long to
 * NERtcSinkWrapper.w0, and 1 passes them to A0. The second constructor fixes the selector at 2,
 * which falls to the default branch. That branch takes the HolderWrapper's listener and reports
 * the int and long to the eventSink of the PlayerCore instance that encloses the listener.
 */
package com.netease.lava.nertc.impl;

import core.PlayerCore;
import app.dispatch.AppConfig;
import holder.HolderWrapper;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class SinkCallbackExTimeTask implements Runnable {
    public final int value;
    public final long context;
    public final Object wrapper;
    public final int ui_focus_ring;

    public SinkCallbackExTimeTask(NERtcCallbackEx callback, int value, long context, int kind) {
        this.ui_focus_ring = kind;
        this.wrapper = callback;
        this.value = value;
        this.context = context;
    }

    public SinkCallbackExTimeTask(int value, long context, HolderWrapper holderWrapper) {
        this.ui_focus_ring = 2;
        this.wrapper = holderWrapper;
        this.context = context;
        this.value = value;
    }

    public final void run() {
        switch (this.ui_focus_ring) {
            case 0:
                NERtcSinkWrapper.w0(this.value, (NERtcCallbackEx) this.wrapper, this.context);
                return;
            case 1:
                NERtcSinkWrapper.A0(this.value, (NERtcCallbackEx) this.wrapper, this.context);
                return;
            default:
                PlayerCore.Listener listener = ((HolderWrapper) this.wrapper).listener;
                int version = AppConfig.version;
                listener.this$0.eventSink.report(this.value, this.context);
                return;
        }
    }
}
