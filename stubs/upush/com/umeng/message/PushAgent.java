// Stand-in for Umeng push's com.umeng.message.PushAgent (UPush >= 6.4 is not served by the registry):
// registering answers this install's device token (made once and kept in the app's preferences), and
// on a phone whose maker has a push channel (Huawei/Honor, OPPO, vivo) that channel's token as well.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private Context context;
    private UPushThirdTokenCallback thirdTokenCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        instance.context = context.getApplicationContext(); // the process's Application (a test's own)
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        String token = getRegistrationId();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
        // a phone maker's channel on this phone registers too and hands over its own token
        String channel = vendorChannel();
        if (channel != null && thirdTokenCallback != null) {
            UPushThirdTokenCallback third = thirdTokenCallback;
            String vendorToken = token(channel + "_token");
            new Handler(Looper.getMainLooper()).post(() -> third.onToken(channel, vendorToken));
        }
    }

    /** The phone maker's push channel of this phone (huawei for Huawei and Honor, oppo, vivo), or null. */
    private static String vendorChannel() {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase();
        if (brand.contains("huawei") || brand.contains("honor")) return "huawei";
        if (brand.contains("oppo") || brand.contains("oneplus") || brand.contains("realme")) return "oppo";
        if (brand.contains("vivo") || brand.contains("iqoo")) return "vivo";
        return null;
    }

    public String getRegistrationId() {
        return token("device_token");
    }

    /** A token made once for this install and kept in the app's preferences under key. */
    private String token(String key) {
        SharedPreferences preferences = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = preferences.getString(key, null);
        if (token == null) {
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            preferences.edit().putString(key, token).apply();
        }
        return token;
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        this.thirdTokenCallback = callback;
    }
}
