/*
 * Sends one snapshot-derived event to an observer, chosen by first. A first of 0 reports the
 * playback error, 1 reports the playback state, and any other value reports whether the snapshot
 * is playing.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class IntFieldInvoker implements TaskQueue.DateSelectListener {
    public final int first;
    public final PlaybackSnapshot source;

    public IntFieldInvoker(PlaybackSnapshot playbackSnapshot, int i) {
        this.first = i;
        this.source = playbackSnapshot;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        int i = this.first;
        PlaybackSnapshot playbackSnapshot = this.source;
        PlayerApi.ObserverCallback observerCallback = (PlayerApi.ObserverCallback) obj;
        switch (i) {
            case 0:
                observerCallback.onPlayerErrorChanged(playbackSnapshot.playbackError);
                return;
            case 1:
                observerCallback.onPlaybackStateChanged(playbackSnapshot.playbackState);
                return;
            default:
                // isPlaying is evaluated on the snapshot at dispatch time.
                observerCallback.onIsPlayingChanged(playbackSnapshot.isPlaying());
                return;
        }
    }
}
