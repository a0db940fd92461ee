/*
 * Forwards one load failure to the MediaEventHandler owned by a SourceRegistry.CallbackHolder. It
 * unpacks the Pair into its Integer and callback and passes them on with the load info, media
 * data, IOException and retry flag.
 */
package app.dispatch3;

import android.util.Pair;

import java.io.IOException;

public final class ErrorDispatchTask implements Runnable {
    public final SourceRegistry.CallbackHolder outer;
    public final Pair pair;
    public final media.LoadEventInfo listener;
    public final media.MediaLoadData request;
    public final IOException error;
    public final boolean retryable;

    public ErrorDispatchTask(SourceRegistry.CallbackHolder outer, Pair pair, media.LoadEventInfo listener, media.MediaLoadData request, IOException error, boolean retryable) {
        this.outer = outer;
        this.pair = pair;
        this.listener = listener;
        this.request = request;
        this.error = error;
        this.retryable = retryable;
    }

    @Override
    public final void run() {
        // The handler is read when the task runs, not when it is built, so the call goes to
        // whatever handler the owner holds at that moment.
        media.MediaEventHandler handler = outer.owner.handler;
        Pair pair = this.pair;
        handler.onLoadError((Integer) pair.first, (media.Source.NetworkQualityCallback) pair.second, listener, request, error, retryable);
    }
}
