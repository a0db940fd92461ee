/*
 * Handles the IM login result. Success logs and re-applies offline push with the brand and token
 * cached in IMHelper, now that the login status is no longer logged out. Failure reports to
 * CrashReporter and sends the account, signature, code and message to the server in a coroutine
 * started with safeLaunch.
 */
package app.util3

import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.imsdk.v2.V2TIMCallback
import info.cd120.two.base.api.model.common.IMLoginRes
import info.cd120.two.base.api.model.im.IMLoginFailReportReq
import info.cd120.two.base.api.service.CommonApiService

class LoginCallback(private val res: IMLoginRes) : V2TIMCallback {
    override fun onSuccess() {
        BuglyLog.i("AppLog", "im登录成功")
        IMHelper.initOfflinePush(IMHelper.brand, IMHelper.pushToken)
    }

    override fun onError(code: Int, msg: String?) {
        CrashReporter.reportCrash("im登录失败, code:${code} msg:${msg}")
        val userId = res.sdkAccount

        val userSig = res.sig

        appScope().safeLaunch {
            CommonApiService.instance.reportIMLoginFailed(
                IMLoginFailReportReq(userId, userSig, failCode = code.toString(), failReason = msg)
            )
        }
    }
}
