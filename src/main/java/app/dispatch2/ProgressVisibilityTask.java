/*
 * A posted step that switches progressView between VISIBLE and GONE. Until FaceLayoutTask has
 * stored the ring, progressView is null and the step does nothing.
 */
package app.dispatch2;

import android.view.View;

import info.cd120.recognition.huawei.FaceAntispoofingActivity;

/** Shows or hides the face-check screen's progress ring. */
public final class ProgressVisibilityTask implements Runnable {
    public final FaceAntispoofingActivity activity;
    public final boolean visible;

    public ProgressVisibilityTask(FaceAntispoofingActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (activity.progressView != null) {
            activity.progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
