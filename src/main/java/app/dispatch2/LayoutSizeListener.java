package app.dispatch2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import info.cd120.recognition.huawei.FaceAntispoofingActivity;

/**
 * Once the camera view is measured, sizes the corner frame image to the face circle (80% of the
 * camera view's narrower side) and stops listening.
 */
public final class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FaceAntispoofingActivity activity;

    public LayoutSizeListener(FaceAntispoofingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View camera = activity.mCameraView;
        if (camera.getWidth() == 0 || camera.getHeight() == 0) {
            return;
        }
        camera.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (activity.previewImage != null) {
            ViewGroup.LayoutParams params = activity.previewImage.getLayoutParams();
            params.width = params.height = (int) (Math.min(camera.getWidth(), camera.getHeight()) * 0.8f);
            activity.previewImage.setLayoutParams(params);
        }
    }
}
