/*
 * Reports a media item transition to an observer, passing the stored entry and int exactly as they
 * were captured at construction.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.MediaEntry;
import media.PlayerApi;

public final class ObjectIntInvoker implements TaskQueue.DateSelectListener {
    public final MediaEntry holder;
    public final int value;

    public ObjectIntInvoker(MediaEntry mediaEntry, int i) {
        this.holder = mediaEntry;
        this.value = i;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        MediaEntry mediaEntry = this.holder;
        int i = this.value;
        ((PlayerApi.ObserverCallback) obj).onMediaItemTransition(mediaEntry, i);
    }
}
