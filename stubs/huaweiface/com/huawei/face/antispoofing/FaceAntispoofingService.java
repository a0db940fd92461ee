// Stand-in for the Huawei face anti-spoofing SDK's detection service (the vendor SDK is not served by
// the registry, and its service class is known here only by what the app calls on it:
// isInitializedSucceed, startNewSession, stopSession; the class name is the stand-in's).
// A plain liveness check that passes or fails by its input: init needs the signature and token the
// hospital server issued; a session then looks at the camera frames handed to detect(): frames with
// an image in them (enough light and contrast) make the check pass after a few of them, flat or dark
// frames make it fail (no face), and a session with too few usable frames times out.
package com.huawei.face.antispoofing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.face.antispoofing.listener.FaceAntispoofingResultListener;
import com.huawei.face.antispoofing.meta.DetectErrorEnum;
import com.huawei.face.antispoofing.meta.DetectResult;
import com.huawei.face.antispoofing.meta.DetectTypeEnum;

public class FaceAntispoofingService {
    static final int PASS_FRAMES = 10;
    static final int FAIL_FRAMES = 20;
    static final long TIMEOUT_MILLIS = 30_000L;

    private static final FaceAntispoofingService instance = new FaceAntispoofingService();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private FaceAntispoofingResultListener listener;
    private int goodFrames;
    private int badFrames;
    private final Runnable timeout = () -> {
        FaceAntispoofingResultListener current = listener;
        listener = null;
        if (current != null) {
            current.onDetectTimeOut();
        }
    };

    public static FaceAntispoofingService getInstance() {
        return instance;
    }

    /** Sets the service up with the hospital server's signature and token; false without them. */
    public boolean init(Context context, String signature, String token) {
        initialized = context != null && !TextUtils.isEmpty(signature) && !TextUtils.isEmpty(token);
        return initialized;
    }

    public boolean isInitializedSucceed() {
        return initialized;
    }

    public synchronized void startNewSession(FaceAntispoofingResultListener resultListener) {
        stopSession();
        if (!initialized) {
            handler.post(() -> resultListener.onDetectFinish(DetectResult.failed(DetectErrorEnum.VerifyErrorSDKInitError)));
            return;
        }
        listener = resultListener;
        goodFrames = 0;
        badFrames = 0;
        handler.post(() -> resultListener.onDetectChange(DetectTypeEnum.FACE));
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
    }

    public synchronized void stopSession() {
        handler.removeCallbacks(timeout);
        listener = null;
    }

    /** One camera frame (NV21: its first width * height bytes are the luminance). */
    public synchronized void detect(byte[] frame, int width, int height) {
        FaceAntispoofingResultListener current = listener;
        if (current == null || frame == null || width <= 0 || height <= 0) {
            return;
        }
        int count = Math.min(frame.length, width * height);
        int step = Math.max(1, count / 4096);
        long sum = 0, squares = 0, n = 0;
        for (int i = 0; i < count; i += step) {
            int y = frame[i] & 0xff;
            sum += y;
            squares += (long) y * y;
            n++;
        }
        double mean = n == 0 ? 0 : sum / (double) n;
        double deviation = n == 0 ? 0 : Math.sqrt(Math.max(0, squares / (double) n - mean * mean));
        if (mean < 40 || deviation < 8) {
            badFrames++;
            current.onDetecting(1, mean < 40 ? "光线太暗" : "未检测到人脸");
            if (badFrames >= FAIL_FRAMES) {
                stopSession();
                current.onDetectFinish(DetectResult.failed(DetectErrorEnum.VerifyErrorNoFaceOrMoreFace));
            }
            return;
        }
        goodFrames++;
        current.onDetecting(0, "检测中");
        if (goodFrames == PASS_FRAMES / 2) {
            current.onDetectChange(DetectTypeEnum.BLINK);
        } else if (goodFrames >= PASS_FRAMES) {
            stopSession();
            current.onDetectLocalFinish(DetectResult.success());
            current.onDetectFinish(DetectResult.success());
        }
    }
}
