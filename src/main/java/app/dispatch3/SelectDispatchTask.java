/*
 * Reports a load start to the MediaEventHandler of a SourceRegistry.CallbackHolder. The Pair is
 * unpacked into its Integer index and NetworkQualityCallback, and the load info and media data are
 * passed on unchanged.
 */
package app.dispatch3;

import android.util.Pair;

public final class SelectDispatchTask implements Runnable {
    public final SourceRegistry.CallbackHolder outer;
    public final Pair pair;
    public final media.LoadEventInfo listener;
    public final media.MediaLoadData request;

    public SelectDispatchTask(SourceRegistry.CallbackHolder outer, Pair pair, media.LoadEventInfo listener, media.MediaLoadData request) {
        this.outer = outer;
        this.pair = pair;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        media.MediaEventHandler handler = outer.owner.handler;
        Pair pair = this.pair;
        handler.onLoadStarted((Integer) pair.first, (media.Source.NetworkQualityCallback) pair.second, listener, request);
    }
}
