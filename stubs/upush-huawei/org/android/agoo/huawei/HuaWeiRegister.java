// Stand-in for Umeng's Huawei push channel org.android.agoo.huawei.HuaWeiRegister (not served by the
// registry): the channel is there on Huawei and Honor phones.
package org.android.agoo.huawei;

import android.content.Context;
import android.os.Build;

public class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static boolean checkDevice(Context context) {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase();
        return brand.contains("huawei") || brand.contains("honor");
    }
}
