/*
 * Runnable with two uses. It either forwards a sink, a callback and an int to NERtcSinkWrapper.m1,
 * or hands a snapshot wrapper an int and a bitmap through NERtcSnapshotCallbackWrapper.a.
 */
package com.netease.lava.nertc.impl;

import android.graphics.Bitmap;

import com.netease.lava.nertc.impl.wrapper.NERtcSnapshotCallbackWrapper;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class g_2 implements Runnable {
    public final Object c;
    public final Object d;
    public final int b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.m1((NERtcSinkWrapper) this.c, (NERtcCallbackEx) this.d, this.b);
                return;
            }
            default: {
                NERtcSnapshotCallbackWrapper.a((NERtcSnapshotCallbackWrapper) this.c, this.b, (Bitmap) this.d);
            }
        }
    }

    /**
     * The snapshot constructor sets kind 1, with c holding the wrapper and d the bitmap.
     */
    public g_2(NERtcSnapshotCallbackWrapper wrapper, int value, Bitmap bitmap) {
        super();
        this.a = 1;
        this.c = wrapper;
        this.b = value;
        this.d = bitmap;
    }

    /**
     * The sink constructor sets kind 0, with c holding the sink and d the callback. The types of c
     * and d therefore change with the kind.
     */
    public g_2(NERtcSinkWrapper sink, NERtcCallbackEx callback, int value) {
        super();
        this.a = 0;
        this.c = sink;
        this.d = callback;
        this.b = value;
    }
}
