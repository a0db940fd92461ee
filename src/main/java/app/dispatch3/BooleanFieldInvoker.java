/*
 * Delivers one of two snapshot-derived events to a player observer, chosen by first. A first of 0
 * reports the playback state with playWhenReady, and any other value reports the suppression
 * reason.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class BooleanFieldInvoker implements TaskQueue.DateSelectListener {
    public final int first;
    public final PlaybackSnapshot source;

    public BooleanFieldInvoker(PlaybackSnapshot playbackSnapshot, int i) {
        this.first = i;
        this.source = playbackSnapshot;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        // Only the snapshot reference is stored, so its fields are read when invoke runs rather
        // than when the invoker is built.
        int i = this.first;
        PlayerApi.ObserverCallback observerCallback = (PlayerApi.ObserverCallback) obj;
        switch (i) {
            case 0:
                PlaybackSnapshot playbackSnapshot = this.source;
                boolean z2 = playbackSnapshot.playWhenReady;
                observerCallback.onPlayerStateChanged(playbackSnapshot.playbackState, z2);
                return;
            default:
                observerCallback.onSuppressionReasonChanged(this.source.suppressionReason);
                return;
        }
    }
}
