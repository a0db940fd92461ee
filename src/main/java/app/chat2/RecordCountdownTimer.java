/*
 * Enforces the one-minute cap on a voice recording. During the last ten seconds it shows the
 * remaining seconds in the recording popup, and on expiry it stops the recorder, closes the popup
 * and sends the file as a sound message.
 */
package app.chat2;

import android.os.CountDownTimer;

import info.cd120.im.model.MessageType;
import info.cd120.two.utils.ChattingDelegate;

/** Countdown that finalizes the recording at the 60s cap. */
public final class RecordCountdownTimer extends CountDownTimer {
    private final VoiceRecorder voice;

    public RecordCountdownTimer(VoiceRecorder voice) {
        // 1-minute cap, tick every second for the countdown animation.
        super(60000L, 1000L);
        this.voice = voice;
    }

    @Override
    public void onFinish() {
        // Marking the recording cancelled makes the later touch release skip its own stop-and-send
        // path, so the clip is sent only once.
        voice.cancelled = true;
        VoiceRecorder.stopRecording(voice);
        voice.dialog.dismiss();
        if (voice.footer != null && voice.outputFile != null
                && voice.footer.listener != null) {
            ((ChattingDelegate) voice.footer.listener)
                    .sendMessage(voice.outputFile.getAbsolutePath(), MessageType.SOUND);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 9,800 ms left gives 9.
        final int seconds = (int) (millisUntilFinished / 1000);
        if (seconds <= 10) {
            // The popup is updated through the recorder's handler rather than directly from the
            // timer callback.
            voice.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only show the countdown while recording or already counting down.
                    if (voice.dialog.status == 2 || voice.dialog.status == 5) {
                        voice.dialog.setStatus(5);
                        voice.dialog.countText.setText(String.valueOf(seconds));
                    }
                }
            });
        }
    }
}
