/*
 * Static one-line wrappers around Android media metrics builders, content info and view calls.
 * Each forwards to the platform method, either with its arguments unchanged or with a fixed value.
 */
package app.dispatch3;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

public final class MediaMetricsHelper {
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        // Always passes the fixed state 0 instead of taking one from the caller.
        builder.setTrackState(0);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void clearRenderEffect(View view) {
        // Passing null removes any render effect set on the view.
        view.setRenderEffect(null);
    }

    public static boolean isNoneSessionId(LogSessionId logSessionId) {
        // Uses equals, so a distinct instance that is equal to the none id also returns true.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }
}
