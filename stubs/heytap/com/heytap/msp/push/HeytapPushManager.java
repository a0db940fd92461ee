// Stand-in for the HeyTap (OPPO) push SDK's com.heytap.msp.push.HeytapPushManager (not served by the
// registry): push is supported on OPPO, OnePlus and realme phones.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

public class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase();
        return brand.contains("oppo") || brand.contains("oneplus") || brand.contains("realme");
    }
}
