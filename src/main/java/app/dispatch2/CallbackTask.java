/*
 * Runs as a posted step. It reads the listener that start stored on the shared
 * ConfirmDialogManager instance. It hands that listener the failure JSON (status false, the name
 * of the result's detect error, and message), then finishes the face-check activity.
 */
package app.dispatch2;

import com.huawei.face.antispoofing.meta.DetectResult;

import face.FaceResultListener;
import info.cd120.recognition.huawei.FaceAntispoofingActivity;

/** Reports a failed face check (its error and message) to the check's listener and closes the screen. */
public final class CallbackTask implements Runnable {
    public final FaceAntispoofingActivity activity;
    public final DetectResult result;
    public final String message;
    public final int code;

    public CallbackTask(FaceAntispoofingActivity activity, DetectResult result, String message, int code) {
        this.activity = activity;
        this.result = result;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        FaceResultListener listener = ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE.resultCallback;
        // With no listener registered, nothing is reported, but the screen still closes below.
        if (listener != null) {
            listener.onResult(ConfirmDialogManager.failure(result.getDetectError(), message));
        }
        activity.finish();
    }
}
