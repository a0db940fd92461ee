/*
 * Turns touches on the hold-to-talk button into recording steps on the shared VoiceRecorder. Each
 * touch first passes a 300 ms debounce and an audio-permission gate. A press beeps, starts
 * recording and shows the popup; a move toggles the cancel state by drag distance; a release stops
 * the recorder and then sends, drops or reports the clip as too short. The countdown timer may end
 * the recording first and set cancelled, in which case the release does nothing more.
 */
package app.chat2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import info.cd120.im.model.MessageType;
import info.cd120.two.utils.ChattingDelegate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import app.permission.PermissionRequestMapper;
import app.permission.Permission;
import app.permission.PermissionRequester;
import info.cd120.utils.DensityUtils;

/**
 * Captures press, move, and release touch events on the record button.
 *
 * <p>Flow:
 * <ul>
 *   <li>Require audio permission before recording can start.
 *   <li>Ignore rapid repeated taps (under 300 ms since last release).
 *   <li>Tap-down: beep, vibrate and start recording. Release: stop recording,
 *       then either send the clip or discard it based on duration and cancel state.
 *   <li>Dragging up beyond 20 dp switches to the cancel state.
 * </ul>
 */
public final class VoiceTouchListener implements View.OnTouchListener {
    private final VoiceRecorder voice;

    public VoiceTouchListener(VoiceRecorder voice) { this.voice = voice; }

    @Override
    @SuppressLint("CheckResult")
    public boolean onTouch(View view, MotionEvent event) {
        // lastPressTime is set on release, so every event within 300 ms of the last release is
        // consumed and ignored; before any release it is 0, so nothing is blocked.
        if (System.currentTimeMillis() - voice.lastPressTime < 300) return true;

        if (!voice.permissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            // requesting stops a second request from starting while one is pending; the result
            // callback clears it.
            if (!voice.requesting) {
                voice.requesting = true;
                Consumer resultConsumer = new Consumer() {
                    @Override
                    public final void accept(Object object) throws Exception {
                        Permission permission = (Permission) object;
                        voice.requesting = false;
                        // Only a denial that also reports no rationale brings up the settings
                        // dialog; a plain denial ends here and leaves the user to touch again.
                        if (!permission.granted && !permission.shouldShowRationale) {
                            // The dialog is built once and reused, and it is not shown again while
                            // already visible.
                            if (voice.permissionDialog == null) {
                                voice.permissionDialog = new AlertDialog.Builder(voice.context)
                                        .setTitle("温馨提示")
                                        .setMessage("录音权限拒绝。\n\n请在手机设置中手动打开录音权限。")
                                        .setNegativeButton("取消", new DismissClickListener())
                                        .setPositiveButton("去打开", new SettingsClickListener(voice))
                                        .create();
                            }
                            if (!voice.permissionDialog.isShowing()) {
                                voice.permissionDialog.show();
                            }
                        }
                    }
                };
                voice.permissions.requestEach(Manifest.permission.RECORD_AUDIO).subscribe(resultConsumer);
            }
            // Without the permission, the touch is consumed and nothing is recorded.
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The label reads "release to send" while the button is held.
                voice.timerText.setText("松开发送");
                voice.timerText.setBackgroundResource(2131230907);

                // Interrupt active playback when the user starts recording.
                AudioPlayer player = AudioPlayer.getInstance();
                if (player.state == 1) {
                    player.stop();
                }

                // This is the reference point for the upward drag measured on move.
                voice.startY = event.getRawY();
                voice.dialog.setStatus(1);
                // Beep, then start recording.
                VoiceRecorder.playStartTone(voice);
                VoiceRecorder.startRecording(voice);
                // The popup moves to status 2 and is shown only after startRecording returns.
                voice.dialog.setStatus(2);
                voice.dialog.showAtLocation(voice.timerText, Gravity.CENTER, 0, 0);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                voice.timerText.setText("按住说话");
                voice.timerText.setBackgroundResource(2131230914);
                voice.lastPressTime = System.currentTimeMillis();
                // cancelled is true after the countdown has already sent the clip, and outputFile
                // is null if no recording ever started; either case skips all release handling.
                if (!voice.cancelled && voice.outputFile != null) {
                    VoiceRecorder.stopRecording(voice);
                    // stopRecording has already run, so the file is final here. A missing or empty
                    // file shows the too-short status, and DelayedTask kind 0 closes the popup
                    // after 1000 ms.
                    if (!voice.outputFile.exists() || voice.outputFile.length() <= 0) {
                        voice.outputFile.delete();
                        // Too-short state; the popup closes a second later.
                        voice.dialog.setStatus(4);
                        voice.handler.postDelayed(new DelayedTask(0, voice), 1000);
                        break;
                    }
                    // Slid up to cancel: drop the clip.
                    if (voice.dialog.status == 3) {
                        voice.outputFile.delete();
                        voice.dialog.dismiss();
                        break;
                    }
                    String path = voice.outputFile.getAbsolutePath();
                    int recordTime = 0;
                    synchronized (VoiceRecorder.class) {
                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            String duration;
                            try {
                                retriever.setDataSource(path);
                                // Read raw duration metadata in milliseconds from the finished file.
                                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            } finally {
                                retriever.release();
                            }
                            // A null duration makes parseDouble throw, which is caught and leaves
                            // recordTime at 0. Examples: 499 ms gives 0, 500 ms rounds 0.5 up to
                            // 1, and 2,600 ms gives 3.
                            double millis = Double.parseDouble(duration);
                            // Round to whole seconds, dropping clips below half a second.
                            recordTime = millis < 500 ? 0 : (int) Math.round(millis / 1000);
                        } catch (Exception e) {
                            Log.w("VoiceTouchListener", "Could not read recording duration", e);
                        }
                    }
                    if (recordTime == 0) {
                        // Clips under half a second, or unreadable ones, are dropped.
                        voice.outputFile.delete();
                        voice.dialog.setStatus(4);
                        voice.handler.postDelayed(new DelayedTask(0, voice), 1000);
                    } else {
                        // The clip is sent only when a footer with a listener is attached; the
                        // popup closes in both cases.
                        if (voice.footer != null && voice.outputFile != null
                                && voice.footer.listener != null) {
                            ((ChattingDelegate) voice.footer.listener)
                                    .sendMessage(voice.outputFile.getAbsolutePath(), MessageType.SOUND);
                        }
                        voice.dialog.dismiss();
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Once the countdown has fired, moves no longer change the popup status.
                if (voice.cancelled) break;
                float rawY = event.getRawY();
                // 20 dp upward-drag threshold switches to the cancel state.
                if (voice.startY - rawY > DensityUtils.dp2px(20f)) {
                    voice.dialog.setStatus(3);
                } else {
                    voice.dialog.setStatus(2);
                }
                break;
        }
        // Every event is reported as handled, so the button gets no default touch processing.
        return true;
    }
}
