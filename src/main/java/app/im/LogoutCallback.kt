/*
 * Both outcomes only write an info line under the AppLog tag; nothing is retried and no state
 * changes.
 */
package app.im

import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Result of an IM logout; only logged.
 */
class LogoutCallback : V2TIMCallback {
    override fun onSuccess() {
        BuglyLog.i("AppLog", "im退出登录成功")
    }

    override fun onError(code: Int, desc: String?) {
        BuglyLog.i("AppLog", "im退出登录失败, code:$code msg:$desc")
    }
}
