// Stand-in for the Huawei face anti-spoofing SDK's com.huawei.face.antispoofing.utils.ThreadUtils (the
// vendor SDK is not served by the registry): runs work on the main thread.
package com.huawei.face.antispoofing.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final ThreadUtils instance = new ThreadUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static ThreadUtils getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void runOnUiPostDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
