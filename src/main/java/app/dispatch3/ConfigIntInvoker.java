/*
 * Notifies an observer that the timeline changed, passing the snapshot's timeline together with
 * the stored value as the second argument.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class ConfigIntInvoker implements TaskQueue.DateSelectListener {
    public final PlaybackSnapshot config;
    public final int value;

    public ConfigIntInvoker(PlaybackSnapshot playbackSnapshot, int i) {
        this.config = playbackSnapshot;
        this.value = i;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        ((PlayerApi.ObserverCallback) obj).onTimelineChanged(this.config.timeline, this.value);
    }
}
