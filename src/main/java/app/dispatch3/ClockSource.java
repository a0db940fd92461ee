/*
 * Abstracts a clock that reports a position and carries playback settings.
 */
package app.dispatch3;

import media.PlaybackSettings;

public interface ClockSource {
    long getPositionUs();

    void setPlaybackParameters(PlaybackSettings playbackSettings);

    PlaybackSettings getPlaybackParameters();
}
