/*
 * When playback ends, marks the owning AudioPlayer idle (state 0), sets the current item's
 * player's playingPosition to -1 and asks the shared chat adapter to redraw that item's row.
 */
package app.chat2;

import android.media.MediaPlayer;

import app.audio.AudioPlayItem;
import app.chat.binder.BaseMsgBinder;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer owner;
    public AudioCompletionListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        AudioPlayer self = this.owner;
        self.state = 0;
        AudioPlayItem arg = self.currentItem;
        if (arg != null) {
            ((AudioPlayer) arg.player).playingPosition = -1;
            BaseMsgBinder.delegate.adapter.notifyItemChanged(arg.position);
        }
    }
}
