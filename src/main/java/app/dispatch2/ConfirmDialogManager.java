package app.dispatch2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.face.antispoofing.FaceAntispoofingService;
import com.huawei.face.antispoofing.meta.DetectErrorEnum;

import face.FaceResultListener;
import info.cd120.recognition.huawei.FaceAntispoofingActivity;
import info.cd120.two.base.api.model.common.FaceInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The face-check bridge of the recognition module. faceCheck asks for the camera, sets the
 * anti-spoofing service up with the signature and token the server issued for this check and
 * opens FaceAntispoofingActivity, which reports its outcome (JSON) to resultCallback. service and
 * resultCallback are held while a check runs; the activity clears them when it closes.
 */
public final class ConfirmDialogManager {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};

    public FaceAntispoofingService service;
    public FaceResultListener resultCallback;

    public static final class ConfirmDialogManagerHolder {
        public static final ConfirmDialogManager INSTANCE = new ConfirmDialogManager();
    }

    /** Starts a face check for bean (from queryFaceSign); does nothing while one is running. */
    public void faceCheck(Activity activity, FaceInfoBean bean, FaceResultListener listener) {
        if (service != null) {
            return;
        }
        PermissionUtils.permission(PERMISSIONS).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                start(activity, bean, listener);
            }

            @Override
            public void onDenied() {
                listener.onResult(failure(DetectErrorEnum.VerifyErrorCancel, "未获得相机权限"));
            }
        }).request();
    }

    private void start(Activity activity, FaceInfoBean bean, FaceResultListener listener) {
        FaceAntispoofingService faceService = FaceAntispoofingService.getInstance();
        if (!faceService.init(activity, bean.getSignature(), bean.getToken())) {
            listener.onResult(failure(DetectErrorEnum.VerifyErrorSDKInitError, "初始化失败"));
            return;
        }
        service = faceService;
        resultCallback = listener;
        Intent intent = new Intent(activity, FaceAntispoofingActivity.class);
        intent.putExtra("signature", bean.getSignature());
        activity.startActivity(intent);
    }

    static String failure(DetectErrorEnum error, String msg) {
        try {
            return new JSONObject().put("status", false).put("error", error.name()).put("msg", msg).toString();
        } catch (JSONException e) {
            return "{\"status\":false}";
        }
    }
}
