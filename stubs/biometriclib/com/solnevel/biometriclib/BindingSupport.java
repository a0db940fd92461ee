// Stand-in for the biometric prompt helper of the biometric library whose R classes are in
// com.solnevel.biometriclib (the library itself is not in the tree nor served). It asks Android's
// fingerprint service (FingerprintManager): a device without the sensor, or with no finger
// enrolled, answers onError; otherwise the service reads a finger: one that passes answers
// onSucceeded, one that doesn't answers onFailed (the prompt keeps listening), and the service's
// errors (cancelled, locked out, ...) answer onError. Answers come on the main thread.
package com.solnevel.biometriclib;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

public final class BindingSupport {
    /** No sensor (FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE). */
    public static final int ERROR_HW_UNAVAILABLE = 1;
    /** No finger enrolled (FingerprintManager.FINGERPRINT_ERROR_NO_FINGERPRINTS). */
    public static final int ERROR_NO_BIOMETRICS = 11;

    /** What the prompt reports. */
    public interface Callback {
        void onError(int code, CharSequence message);

        default void onSucceeded() {
        }

        /** A finger was read and not recognised; the prompt keeps listening. */
        default void onFailed() {
        }
    }

    /** Reads a finger through the fingerprint service. */
    public final class Authenticator {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @SuppressWarnings("deprecation")
        public void authenticate(CancellationSignal cancel, Callback callback) {
            FingerprintManager service = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (service == null || !service.isHardwareDetected()) {
                handler.post(() -> callback.onError(ERROR_HW_UNAVAILABLE, "当前设备不支持生物识别"));
                return;
            }
            if (!service.hasEnrolledFingerprints()) {
                handler.post(() -> callback.onError(ERROR_NO_BIOMETRICS, "当前设备未录入指纹"));
                return;
            }
            service.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onError(errorCode, errString);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    callback.onSucceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onFailed();
                }
            }, handler);
        }
    }

    private final Context context;
    public final Authenticator authenticator;

    private BindingSupport(Context context) {
        this.context = context;
        this.authenticator = new Authenticator();
    }

    public static BindingSupport create(Activity activity) {
        return new BindingSupport(activity);
    }

    public static BindingSupport createBinding(Activity activity) {
        return create(activity);
    }
}
