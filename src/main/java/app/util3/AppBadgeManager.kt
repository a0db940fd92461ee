/*
 * Sets the launcher icon badge number by picking a route from Build.MANUFACTURER. Two manufacturer
 * names get a content-provider call, a third gets a broadcast, a fourth gets a different provider
 * call, and any other device gets nothing. setBadgeCount chooses the route, and callBadgeProvider
 * builds the bundle shared by the first two names. Each route catches and logs its own failure, so
 * callers never receive an exception from a badge update.
 */
package app.util3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.base.App
import java.util.Locale

object AppBadgeManager {
    @JvmStatic
    fun setBadgeCount(count: Int) {
        var manufacturer = Build.MANUFACTURER
        // This first comparison ignores case but is made on the raw, untrimmed value; only the
        // later branches trim and lowercase.
        if ("huawei".equals(manufacturer, ignoreCase = true) || "honor".equals(manufacturer, ignoreCase = true)) {
            //这里是华为和荣耀手机通过content provider 设置应用icon右上角的角标
            var huaweiProviderUri = ""
            // The URI is chosen by the same case-insensitive match as the outer check, so exactly
            // one of the two assignments runs.
            if ("huawei".equals(manufacturer, ignoreCase = true)) {
                huaweiProviderUri = "content://com.huawei.android.launcher.settings/badge/"
            } else if ("honor".equals(manufacturer, ignoreCase = true)) {
                huaweiProviderUri = "content://com.hihonor.android.launcher.settings/badge/"
            }
            Log.i("AppBadgeManager", "set huawei badge $count")
            // If the call fails on a device of the second name, it is retried once against the
            // first name's provider authority; a failure there is only logged.
            try {
                callBadgeProvider(App.getInstance(), huaweiProviderUri, count)
            } catch (e: Throwable) {
                Log.i("AppBadgeManager", "set huawei badge error: $e")
                if ("honor".equals(manufacturer, ignoreCase = true)) {
                    try {
                        callBadgeProvider(App.getInstance(), "content://com.huawei.android.launcher.settings/badge/", count)
                    } catch (e: Throwable) {
                        Log.i("AppBadgeManager", "set honor badge with huawei uri error: $e")
                    }
                }
            }
        } else {
            // Trimming and lowercasing with the default locale lets a value such as " ABC "
            // compare equal to "abc" in the exact checks below.
            if (!TextUtils.isEmpty(manufacturer)) {
                manufacturer = manufacturer.trim().lowercase(Locale.getDefault())
            }

            //vivo手机
            if (!TextUtils.isEmpty(manufacturer) && "vivo" == manufacturer) {
                try {
                    Log.i("AppBadgeManager", "set vivo badge $count")
                    // This fixed class name is the same string that callBadgeProvider sends, so
                    // renaming that activity means editing both places.
                    val launcherClassName = "info.cd120.two.SplashActivity"
                    val mContext: Context = App.getInstance()
                    val intent = Intent()
                    intent.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
                    intent.putExtra("packageName", mContext.packageName)
                    intent.putExtra("className", launcherClassName)
                    intent.putExtra("notificationNum", count)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.sendBroadcast(intent)
                } catch (e: Throwable) {
                    Log.w("AppBadgeManager", "set vivo badge error: $e")
                }
            } else {
                if (!TextUtils.isEmpty(manufacturer)) {
                    manufacturer = manufacturer.trim().lowercase(Locale.getDefault())
                }

                //oppo手机
                if (!TextUtils.isEmpty(manufacturer) && "oppo" == manufacturer) {
                    try {
                        Log.i("AppBadgeManager", "set oppo badge $count")
                        val mContext: Context = App.getInstance()
                        val the_balls_bundle = Bundle()
                        the_balls_bundle.putInt("app_badge_count", count)
                        // This route sends only the count, under "app_badge_count"; unlike the
                        // other routes, it passes no package or class name.
                        mContext.contentResolver.call(
                            Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, the_balls_bundle
                        )
                    } catch (e: Throwable) {
                        Log.w("AppBadgeManager", "set oppo badge error$e")
                    }
                }
            }
        }
    }

    /**
     * Puts the package name, the fixed activity class and the count into one Bundle and invokes
     * the provider's "change_badge" method. Nothing is caught here, so the try blocks in
     * setBadgeCount handle any failure.
     */
    fun callBadgeProvider(c: App, providerUri: String, count: Int) {
        val b = Bundle()
        b.putString("package", c.packageName)
        b.putString("class", "info.cd120.two.SplashActivity")
        b.putInt("badgenumber", count)
        c.contentResolver.call(Uri.parse(providerUri), "change_badge", null, b)
    }
}
