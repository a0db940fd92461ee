/*
 * Replays one load event on a media event handler when run. Kind 0 reports onLoadCompleted through
 * a SourceRegistry.CallbackHolder and a Pair of index and callback. Any other kind reports
 * onLoadStarted using a Holder's index and callback. The listener and request objects pass through
 * unchanged in both branches.
 */
package app.dispatch3;

import android.util.Pair;
import app.util4.Holder;

public final class DispatchTask implements java.lang.Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final media.LoadEventInfo listener;
    public final media.MediaLoadData request;

    public DispatchTask(Object target, Object payload, media.LoadEventInfo listener, media.MediaLoadData request, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SourceRegistry.CallbackHolder holder = (SourceRegistry.CallbackHolder) target;
                Pair pair = (Pair) payload;
                holder.owner.handler.onLoadCompleted((Integer) pair.first, (media.Source.NetworkQualityCallback) pair.second, listener, request);
                return;
            }
            // Here target and payload swap roles compared with kind 0: target is a Holder and
            // payload is itself the MediaEventHandler.
            default: {
                Holder holder = (Holder) target;
                int index = holder.index;
                media.Source.NetworkQualityCallback callback = holder.callback;
                ((media.MediaEventHandler) payload).onLoadStarted(index, callback, listener, request);
                return;
            }
        }
    }
}
