/*
 * When crash handling starts, supplies extra key-value data for the crash report. The user's token
 * is added under "token" only while the user is logged in; otherwise the map is empty.
 */
package app.util3

import com.tencent.bugly.crashreport.CrashReport
import info.cd120.two.base.utils.UserServiceHelper

class CrashTokenCallback : CrashReport.CrashHandleCallback() {
    override fun onCrashHandleStart(
        crashType: Int,
        errorType: String?,
        errorMessage: String?,
        errorStack: String?,
    ): MutableMap<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        UserServiceHelper.let {
            if (it.service.isLoggedIn()) {
                // orEmpty stores "" when the user is logged in but the token is null.
                map["token"] = it.service.getToken().orEmpty()
            }
        }
        return map
    }
}
