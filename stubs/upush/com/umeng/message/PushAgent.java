// Stand-in for Umeng push's com.umeng.message.PushAgent (UPush >= 6.4 is not served by the registry):
// registering answers this install's device token (made once and kept in the app's preferences).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UPushThirdTokenCallback thirdTokenCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        String token = getRegistrationId();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    public String getRegistrationId() {
        SharedPreferences preferences = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = preferences.getString("device_token", null);
        if (token == null) {
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            preferences.edit().putString("device_token", token).apply();
        }
        return token;
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        this.thirdTokenCallback = callback;
    }
}
