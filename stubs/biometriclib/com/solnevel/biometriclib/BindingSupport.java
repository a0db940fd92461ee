// Stand-in for the biometric prompt helper of the biometric library whose R classes are in
// com.solnevel.biometriclib (the library itself is not in the tree nor served). This device has
// no biometric hardware: authenticate() always answers onError(ERROR_HW_UNAVAILABLE) on the main
// thread, so the login keeps to the password.
package com.solnevel.biometriclib;

import android.app.Activity;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

public final class BindingSupport {
    /** The error code of a device without biometric hardware. */
    public static final int ERROR_HW_UNAVAILABLE = 1;

    /** What the prompt reports. */
    public interface Callback {
        void onError(int code, CharSequence message);

        default void onSucceeded() {
        }
    }

    /** Shows the prompt; here it can only report that no hardware is there. */
    public static final class Authenticator {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void authenticate(CancellationSignal cancel, Callback callback) {
            handler.post(() -> {
                if (cancel == null || !cancel.isCanceled()) {
                    callback.onError(ERROR_HW_UNAVAILABLE, "当前设备不支持生物识别");
                }
            });
        }
    }

    public final Authenticator authenticator = new Authenticator();

    private BindingSupport() {
    }

    public static BindingSupport create(Activity activity) {
        return new BindingSupport();
    }

    public static BindingSupport createBinding(Activity activity) {
        return create(activity);
    }
}
