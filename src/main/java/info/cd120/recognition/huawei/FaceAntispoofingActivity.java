/*
 * Activity that runs a face antispoofing detection session and reports one final outcome. onCreate
 * binds the views, hooks layout tasks, and then, once, sets the camera preview callback and starts
 * a session on the shared ConfirmDialogManager service with resultListener. The listener's
 * callbacks update the status text and progress through UI-thread tasks. Success posts a
 * DispatchRunnable, timeout sends JSON straight to the manager's resultCallback, and other
 * failures and cancel go through reportError. The finished flag lets only the first of these
 * outcomes act, and onDestroy stops the session and clears the manager's callback and service.
 */
package info.cd120.recognition.huawei;

import app.ui.support.DispatchRunnable;

import app.dispatch2.CallbackTask;
import app.dispatch2.ConfirmDialogManager;
import app.dispatch2.FaceLayoutTask;
import app.dispatch2.LayoutSizeListener;
import app.dispatch2.MultiEventHandler;
import app.dispatch2.ProgressVisibilityTask;
import app.dispatch2.TaskRunnable;

import app.ui.effects.BubbleDrawable;
import app.ui.effects.ViewActionTask;

import info.cd120.utils.ScreenUtils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.face.antispoofing.listener.FaceAntispoofingResultListener;
import com.huawei.face.antispoofing.meta.DetectErrorEnum;
import com.huawei.face.antispoofing.meta.DetectResult;
import com.huawei.face.antispoofing.meta.DetectTypeEnum;
import com.huawei.face.antispoofing.utils.ThreadUtils;

import info.cd120.recognition.R;
import info.cd120.recognition.huawei.camera.CameraSurfaceView;
import info.cd120.recognition.huawei.view.ProgressView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 活体检测页面
 */
public class FaceAntispoofingActivity extends Activity {
    /**
     * Passed as the integer argument to several task constructors below and to CallbackTask.
     */
    public static final int defaultCode = 0;
    private static final String TAG = "FaceAntispoofingActivity";
    public CameraSurfaceView mCameraView;
    public ProgressView progressView;
    public TextView statusText;
    public BubbleDrawable detectStatus;
    /**
     * Taken from the launching intent's "signature" extra in onCreate; getStringExtra gives null
     * when the extra is absent.
     */
    public String signature;
    public ImageView backImage;
    /**
     * Created in onCreate, so it is null before then; whichever outcome path calls
     * compareAndSet(false, true) first claims the single result.
     */
    public AtomicBoolean finished;
    public ImageView previewImage;

    @Override
    public final void onBackPressed() {
        // Back press is reported as a cancel result through reportError, so it gets the cancel
        // message and obeys the finished guard.
        reportError(DetectResult.failed(DetectErrorEnum.VerifyErrorCancel));
    }

    public void onCloseClicked(View view) {
        onBackPressed();
    }

    public final void reportError(DetectResult result) {
        // Only the first outcome wins: if success, timeout or another error already set finished,
        // this call does nothing.
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        // Starts from the SDK's own message; the error kinds listed below replace it with fixed
        // Chinese text, and any other kind keeps the SDK message.
        String msg = result.getErrorMsg();
        switch (result.getDetectError()) {
            case VerifyErrorSDKInitError:
                msg = "初始化失败";
                break;
            case VerifyErrorTimeout:
                msg = "检测超时";
                break;
            case VerifyErrorCancel:
                msg = "用户取消检测";
                break;
            case VerifyErrorRemoteError:
                msg = "远端检测失败";
                break;
            case VerifyErrorSimilarityBlowThreshold:
                msg = "相似度低于阈值";
                break;
            case VerifyErrorIdNumberNotMatchName:
                msg = "姓名与身份证号码不一致";
                break;
            case VerifyErrorVerifyINfoNotMatchIdInfo:
                msg = "认证信息不一致，身份证照片信息与需认证的身份信息不一致";
                break;
            case VerifyErrorFaceNotMatchIdInfo:
                msg = "人脸与身份信息不符";
                break;
            case VerifyErrorQualityOrFormatError:
                msg = "人脸图像质量或格式问题";
                break;
            case VerifyErrorNoFaceOrMoreFace:
                msg = "未检测到人脸或检测到多张人脸";
                break;
            case VerifyErrorNoImageInDatabase:
                msg = "证件照不存在，属于数据源问题";
                break;
            case VerifyErrorNoIdInfoInDatabase:
                msg = "认证中心数据无此身份证信息";
                break;
            case VerifyErrorOrderIdIsNoneOrExpired:
                msg = "order id不存在或者order id过期";
                break;
            case VerifyErrorFaceDetectError:
                msg = "人脸检测错误";
                break;
            case VerifyErrorIdCardCannotRecognize:
                msg = "身份证OCR无法识别";
                break;
            case VerifyErrorImageCannotUse:
                msg = "输入人脸图像不可用";
                break;
            case VerifyErrorServerError:
                msg = "服务器内部错误";
                break;
            case VerifyErrorNetworkError:
                msg = "网络错误";
                break;
            default:
                break;
        }
        final String message = msg;
        // reportError can run on whatever thread calls it, so the result, message and code are
        // handed to CallbackTask on the UI thread.
        ThreadUtils.getInstance().runOnUiThread(new CallbackTask(this, result, message, defaultCode));
    }

    /**
     * Passed to startNewSession in onCreate; its callbacks drive the screen and end the session.
     */
    public final FaceAntispoofingResultListener resultListener = new FaceAntispoofingResultListener() {

        public void onDetectFinish(final DetectResult result) {
            // Hides the progress view on the UI thread before the outcome is decided.
            if (FaceAntispoofingActivity.this.progressView != null) {
                ThreadUtils.getInstance().runOnUiThread(new ProgressVisibilityTask(FaceAntispoofingActivity.this,false));
            }
            Log.d(TAG, "faceAntispoofingResultListener onDetectFinish start." + result.isDetected() + "||" + result.getErrorMsg());


            // Success also claims finished, so a later error or timeout is ignored, and the
            // success handling is posted to the UI thread.
            if (result.isDetected()) {
                if (!finished.compareAndSet(false, true)) {
                    return;
                }
                ThreadUtils.getInstance().runOnUiThread(new DispatchRunnable(1,FaceAntispoofingActivity.this));
            } else {
                // Failed results share the error path, so the message mapping and single-outcome
                // guard apply.
                reportError(result);
            }

        }

        public void onDetectLocalFinish(final DetectResult result) {
            Log.d(TAG, "faceAntispoofingResultListener onDetectLocalFinish start.");
            // Sets the status text directly, while the progress change below is posted through
            // runOnUiThread.
            if (FaceAntispoofingActivity.this.statusText != null) {
                FaceAntispoofingActivity.this.statusText.setText(FaceAntispoofingActivity.this.getString(2131886346));
            }
            // With no progress view there is nothing to show, so it returns after the text update.
            if (FaceAntispoofingActivity.this.progressView == null) {
                return;
            }
            ThreadUtils.getInstance().runOnUiThread(new ProgressVisibilityTask(FaceAntispoofingActivity.this,true));
        }

        @Override
        public void onDetectTimeOut() {
            Log.d(TAG, "faceAntispoofingResultListener onDetectTimeOut start.");
            // The timeout obeys the same single-outcome guard as success and errors.
            if (!finished.compareAndSet(false, true)) {
                return;
            }
            try {
                // Timeout builds its own JSON result (status false, the timeout error name, a
                // fixed message) instead of going through reportError, then closes the activity.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", false);
                jsonObject.put("error", DetectErrorEnum.VerifyErrorTimeout.name());
                jsonObject.put("msg", "您未在规定时间内完成验证");
                // resultCallback is read from the shared manager; if it is null or onResult
                // throws, the catch below swallows the Throwable and finish() is not reached.
                ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE.resultCallback.onResult(jsonObject.toString());
                FaceAntispoofingActivity.this.finish();
            } catch (Throwable ignored) {
            }

        }

        @Override
        public void onDetectChange(DetectTypeEnum detectType) {
            Log.d(TAG, "faceAntispoofingResultListener onDetectChange=" + detectType.getDesc());
            // 活体检测过程中，预设动作切换展示
            if (FaceAntispoofingActivity.this.statusText != null) {
                FaceAntispoofingActivity.this.statusText.setText(detectType.getDesc());
            }
        }

        @Override
        public void onDetecting(int progressCode, final String progressString) {
            Log.d(TAG, "faceAntispoofingResultListener errorCode=" + progressCode);
            if (FaceAntispoofingActivity.this.detectStatus != null) {
                // Posts a ViewActionTask only when the text changes; Objects.equals treats two
                // nulls as equal, so receiving the same string twice posts once.
                String oldText = FaceAntispoofingActivity.this.detectStatus.text;
                FaceAntispoofingActivity.this.detectStatus.text = progressString;
                if (!Objects.equals(oldText, FaceAntispoofingActivity.this.detectStatus.text)) {
                    ThreadUtils.getInstance().runOnUiThread(new ViewActionTask(defaultCode, FaceAntispoofingActivity.this.detectStatus));

                }
            }
        }
    };
    /**
     * Guards the one-time session start in onCreate.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public final void onResume() {
        super.onResume();
        // If the shared service is not initialized yet, a TaskRunnable is queued on the UI thread
        // to run 1000 ms later.
        if (!ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE.service.isInitializedSucceed()) {
            ThreadUtils.getInstance().runOnUiPostDelayed(new TaskRunnable(defaultCode, this), 1000L);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setup(this);
        this.signature = getIntent().getStringExtra("signature");
        getWindow().addFlags(128);
        // Views are looked up only after setContentView, because findViewById finds nothing before
        // the layout is set.
        setContentView(R.layout.activity_face_antispoofing_detect);
        this.mCameraView = findViewById(R.id.camera_surface_view);
        FrameLayout mainInterface = findViewById(R.id.main_interface);
        this.statusText = findViewById(R.id.camera_preview);
        this.backImage = findViewById(R.id.closeIcon);
        this.previewImage= findViewById(R.id.camera_preview_corner);
        // Registered on the camera view's tree observer, so it is called on every global layout
        // pass of that view tree.
        this.mCameraView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this));
        // Queued on statusText, so FaceLayoutTask runs later on the UI thread, after onCreate
        // returns.
        this.statusText.post(new FaceLayoutTask(this, 0, mainInterface));
        // 确保启动检测动作只做一次
        synchronized (this) {
            // Under the lock, the preview callback is set first and the session is started next;
            // finished is created after startNewSession, and started is set last.
            if (!this.started.get()) {
                this.mCameraView.setPreviewDataCallback(new MultiEventHandler(defaultCode, this));
                ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE.service.startNewSession(this.resultListener);
                this.finished = new AtomicBoolean(false);
                this.started.set(true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ConfirmDialogManager manager = ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE;
        // Stops the session, then nulls the shared manager's callback and service; onCreate and
        // onResume dereference service, so both must be set again before this activity is launched
        // again.
        manager.service.stopSession();
        manager.resultCallback = null;
        manager.service = null;
    }
}
