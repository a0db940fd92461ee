package app.dispatch2;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.huawei.face.antispoofing.FaceAntispoofingService;

import info.cd120.recognition.huawei.FaceAntispoofingActivity;
import info.cd120.recognition.huawei.camera.CameraProxy;
import info.cd120.two.card.BindCardActivity;

/**
 * One handler object for two screens; code picks the role. As a camera callback (the face-check
 * screen) it feeds the preview frames to the anti-spoofing service while the check runs. As an
 * option listener, code 10, it stores the bind mode picked on BindCardActivity (0 = by card
 * number, 1 = by credential).
 */
public final class MultiEventHandler implements CameraProxy.PreviewCallback, OnOptionsSelectListener {
    public final int code;
    public final Object target;

    public MultiEventHandler(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        FaceAntispoofingActivity activity = (FaceAntispoofingActivity) target;
        FaceAntispoofingService service = ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE.service;
        if (service != null && !activity.finished.get()) {
            service.detect(data, width, height);
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        BindCardActivity activity = (BindCardActivity) target;
        activity.getViewModel().bindModeLiveData.setValue(options1);
    }
}
