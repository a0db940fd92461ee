package app.chat2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.chat.StorageUtil;
import app.chat3.RecordingPopup;
import info.cd120.two.view.ChattingFooter;

import java.io.File;
import app.permission.PermissionRequester;

/**
 * Voice recorder overlay with long-press-to-record controls.
 *
 * <p>Behavior:
 * <ul>
 *   <li>Long-press starts recording (records to an .mp4 file).
 *   <li>Sliding up beyond the threshold switches to a cancel-state popup.
 *   <li>Releasing inside the threshold stops and sends the audio.
 *   <li>Sends automatically after one minute.
 * </ul>
 */
@SuppressLint("ClickableViewAccessibility")
public final class VoiceRecorder {

  public Context context;
  public ChattingFooter footer;

  public RecordingPopup dialog;
  public AlertDialog permissionDialog;

  public TextView timerText;
  public PermissionRequester permissions;

  public boolean cancelled;
  public float startY;
  public long lastPressTime;
  public RecordCountdownTimer countdown;

  public Handler handler;
  public Object lock;
  public ToneGenerator toneGenerator;

  /** Current output file — null until [startRecording] creates it. */
  public File outputFile;

  public AmplitudeTicker amplitudeTicker;

  public boolean requesting;
  public MediaRecorder recorder;

  /** Samples the mic amplitude every 150 ms and animates the popup. */
  public static final class AmplitudeTicker implements Runnable {
    public final VoiceRecorder owner;

    public AmplitudeTicker(VoiceRecorder owner) { this.owner = owner; }

    @Override
    public final void run() {
      MediaRecorder voice = owner.recorder;
      if (voice == null) return;
      // Max amplitude is 0..32767 and is 0 on the first call. For example, 32767 / 600 = 54, 20 *
      // log10(54) ≈ 34, and frame 34 / 4 = 8, which is capped to 6.
      int amp = voice.getMaxAmplitude() / 600;
      // Convert the amplitude to a decibel-like level.
      int db = amp > 1 ? (int) (20 * Math.log10(amp)) : 0;
      owner.dialog.targetFrame = db / 4;
      if (owner.dialog.targetFrame > 6) owner.dialog.targetFrame = 6;
      // The handler is created lazily on the thread that runs the ticker.
      if (owner.dialog.handler == null) owner.dialog.handler = new Handler();
      // The animating flag keeps the popup's frame ticker from being posted more than once.
      if (!owner.dialog.animating) {
        owner.dialog.handler.post(owner.dialog.ticker);
        owner.dialog.animating = true;
      }
      // This reschedules itself every 150 ms. It stops only when stopRecording removes the
      // callback, or when a run finds the recorder null.
      owner.handler.postDelayed(this, 150);
    }
  }

  /**
   * Plays the start tone, scaled to the device music volume.
   * The lock guards the shared tone generator.
   */
  public static void playStartTone(VoiceRecorder owner) {
    synchronized (owner.lock) {
      AudioManager mgr = (AudioManager) owner.context.getSystemService(Context.AUDIO_SERVICE);
      if (owner.toneGenerator == null) {
        try {
          // Scale the tone volume to the user's current STREAM_MUSIC level.
          int volume = (int) ((float)
              mgr.getStreamVolume(AudioManager.STREAM_MUSIC)
              / mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100.0F);
          // The volume is a 0..100 percentage; music at 7 of 15 gives 46.
          owner.toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, volume);
        } catch (RuntimeException e) {
          // Avoid leaving the field pinned to a partially initialized tone.
          owner.toneGenerator = null;
        }
      }
      if (owner.toneGenerator != null) {
        owner.toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
      }
    }
    // The 200 ms tone is stopped after it; the generator is kept for the next beep.
    new Handler().postDelayed(new app.ui.effects.ViewActionTask(1, owner), 200);
    owner.vibrate();
  }

  /** Creates the output file, starts the recorder, the countdown and the amplitude ticker. */
  public static void startRecording(VoiceRecorder owner) {
    synchronized (owner) {
      // The timestamp name gives each recording its own file; two starts in the same millisecond
      // would share a path.
      owner.outputFile = new File(
          StorageUtil.getStorageDir(owner.context)
              + File.separator
              + System.currentTimeMillis()
              + ".mp4");

      // The recorder and handler are created together. stopRecording nulls only the recorder, so
      // the handler is replaced on the next start.
      if (owner.recorder == null) {
        owner.recorder = new MediaRecorder();
        owner.handler = new Handler();
      }
      try {
        // Capture from the microphone.
        owner.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // AAC audio in an MP4 container.
        owner.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        owner.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        owner.recorder.setOutputFile(owner.outputFile.getAbsolutePath());
        // No additional cap beyond the UI countdown below.
        owner.recorder.setMaxDuration(0);
        owner.recorder.prepare();
        owner.recorder.start();
      } catch (Exception e) {
        // After a failure the countdown and ticker below still start; the ticker returns at once
        // because the recorder is null.
        owner.recorder.release();
        owner.recorder = null;
        owner.dialog.dismiss();
      }
      // Start the 60 s countdown.
      owner.countdown = new RecordCountdownTimer(owner);
      owner.countdown.start();
      // Start streaming amplitude samples to the recording popup.
      owner.handler.post(owner.amplitudeTicker);
      // This clears the flag set by a previous 60 s auto-finish, which would otherwise block move
      // handling.
      owner.cancelled = false;
      // Keep the screen on during recording.
      owner.timerText.setKeepScreenOn(true);
    }
  }

  /**
   * 50 ms buzz. It does nothing when the vibrator service is unavailable.
   */
  public synchronized void vibrate() {
    Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
    if (vibrator == null) return;
    long duration = 50;
    vibrator.vibrate(duration);
  }

  /** Stops the recorder, the amplitude ticker and the countdown. */
  public static void stopRecording(VoiceRecorder owner) {
    // This uses the same monitor as startRecording and vibrate, so a start and a stop never
    // interleave.
    synchronized (owner) {
      // A null recorder means nothing is running or start failed; only the timers are cleared.
      if (owner.recorder != null) {
        try {
          owner.recorder.stop();
        } catch (Exception e) {
          // Ignore errors surfaced when stopping the recorder mid-save.
        }
        // Release native resources held by the recorder.
        owner.recorder.release();
        owner.recorder = null;
      }
      // Stop the amplitude ticker and countdown.
      if (owner.handler != null) owner.handler.removeCallbacks(owner.amplitudeTicker);
      if (owner.countdown != null) owner.countdown.cancel();
      // Allow normal auto-lock after recording finishes.
      owner.timerText.setKeepScreenOn(false);
    }
  }
}
