/*
 * Reports a play-when-ready change to an observer, pairing the stored index with the snapshot's
 * playWhenReady flag.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class ConfigBooleanInvoker implements TaskQueue.DateSelectListener {
    public final PlaybackSnapshot config;
    public final int index;

    public ConfigBooleanInvoker(PlaybackSnapshot playbackSnapshot, int i) {
        this.config = playbackSnapshot;
        this.index = i;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        PlayerApi.ObserverCallback observerCallback = (PlayerApi.ObserverCallback) obj;
        // The flag is read from the snapshot at dispatch time, so it reflects the snapshot's value
        // at that moment.
        boolean z = this.config.playWhenReady;
        observerCallback.onPlayWhenReadyChanged(this.index, z);
    }
}
