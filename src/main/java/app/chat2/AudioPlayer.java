/*
 * Plays one local audio file at a time through a lazily created singleton that wraps a
 * MediaPlayer. startPlaying accepts a path only while state is 0 and prepares synchronously. stop
 * releases the player and nulls the field, so the next play builds a fresh one with the same
 * completion listener.
 */
package app.chat2;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import app.audio.AudioPlayItem;

import java.io.File;

public final class AudioPlayer {
    public static AudioPlayer instance;
    public MediaPlayer player;
    public String path;
    public int state;
    public int playingPosition;
    public AudioPlayItem currentItem;

    /**
     * Both the synchronized method and the inner block lock the class, so concurrent first calls
     * still create a single instance.
     */
    public static synchronized AudioPlayer getInstance() {
        AudioPlayer audioPlayer;
        synchronized (AudioPlayer.class) {
            if (instance == null) {
                AudioPlayer audioPlayer2 = new AudioPlayer();
                MediaPlayer mediaPlayer = new MediaPlayer();
                audioPlayer2.player = mediaPlayer;
                audioPlayer2.path = "";
                audioPlayer2.state = 0;
                audioPlayer2.playingPosition = -1;

                mediaPlayer.setOnCompletionListener(new AudioCompletionListener(audioPlayer2));
                audioPlayer2.player.setOnErrorListener(null);
                instance = audioPlayer2;
            }
            audioPlayer = instance;
        }
        return audioPlayer;
    }

    /**
     * Does nothing if the path is empty or the file is missing; any reset, prepare or start error
     * is rethrown as a RuntimeException.
     */
    public final void play(boolean useSpeaker) {
        if (!TextUtils.isEmpty(this.path) && new File(this.path).exists()) {
            // true selects the voice-call stream and false the music stream; the type is set after
            // reset and before setDataSource and prepare.
            int StreamType = useSpeaker ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
            if (player == null) {
                player = new MediaPlayer();
                player.setOnCompletionListener(new AudioCompletionListener(this));
                player.setOnErrorListener(null);
            }
            try {
                // reset returns a reused player to its idle state, which setDataSource requires.
                player.reset();
                player.setAudioStreamType(StreamType);
                player.setDataSource(this.path);
                player.prepare();
                player.start();
            } catch (Exception e2) {
                e2.printStackTrace();
                throw new RuntimeException(e2);
            }
        }
    }

    public final void startPlaying(String path) {
        // Calls made while state is 1, 2 or -1 are ignored, even with a new path.
        if (this.state == 0) {
            this.path = path;
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                return;
            }
            try {
                // If the music stream fails, it retries once on the voice-call stream; if both
                // fail, state stays 0.
                play(false);
                this.state = 1;
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    play(true);
                    this.state = 1;
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    public final void stop() {
        int i = this.state;
        if (i == 1 || i == 2) {
            try {
                MediaPlayer mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();

                    MediaPlayer mediaPlayer2 = this.player;
                    mediaPlayer2.release();
                    this.player = null;
                }
                this.state = 0;
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
                // -1 makes startPlaying ignore calls until something sets state back to 0.
                this.state = -1;
            }
        }
    }
}
