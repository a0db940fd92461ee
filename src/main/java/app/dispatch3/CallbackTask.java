/*
 * Defers one of two callbacks until it is run, chosen by kind. Kind 0 unpacks a Pair into an
 * onSessionAcquired call on the handler reached through a SourceRegistry.CallbackHolder. Every
 * other kind hands target, payload and code to NERtcSinkWrapper.C1 as a callback and an array of
 * caption results.
 */
package app.dispatch3;

import android.util.Pair;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcAsrCaptionResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;

public final class CallbackTask implements java.lang.Runnable {
    public final int kind;
    public final int code;
    public final Object target;
    public final Object payload;

    /**
     * The constructor takes code before kind, which is not the field order, so callers must pass
     * arguments in this order.
     */
    public CallbackTask(int code, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SourceRegistry.CallbackHolder holder = (SourceRegistry.CallbackHolder) target;
                // Pair.first must hold an Integer and Pair.second a NetworkQualityCallback, or the
                // casts below throw ClassCastException.
                Pair pair = (Pair) payload;
                holder.owner.handler.onSessionAcquired((Integer) pair.first, (media.Source.NetworkQualityCallback) pair.second, code);
                return;
            }
            default:
                NERtcSinkWrapper.C1((NERtcCallbackEx) target, (NERtcAsrCaptionResult[]) payload, code);
                return;
        }
    }
}
