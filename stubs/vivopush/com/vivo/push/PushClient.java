// Stand-in for the vivo push SDK's com.vivo.push.PushClient (not served by the registry): push is
// supported on vivo and iQOO phones.
package com.vivo.push;

import android.content.Context;
import android.os.Build;

public class PushClient {
    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase();
        return brand.contains("vivo") || brand.contains("iqoo");
    }
}
