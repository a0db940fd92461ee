/*
 * Queries the server for IM login data, caches the account, signature and push certificate info in
 * preferences, and, when the response asks for login, initializes the IM SDK and logs in. The SDK
 * is torn down and re-initialized only when the returned app id differs from the one recorded in
 * IMHelper.sdkAppId. Initialization runs only when the current process name equals the package
 * name. Login goes through LoginCallback wrapped in RetryLoginCallback, and a failed query is sent
 * to CrashReporter instead.
 */
package app.util3

import android.os.Process
import android.text.TextUtils
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import info.cd120.two.base.api.model.common.IMLoginRes
import info.cd120.two.base.api.model.common.QueryIMLoginReq
import info.cd120.two.base.api.service.CommonApiService
import app.base.App
import app.im.LogoutCallback
import app.chat.AdvancedMsgListener
import app.chat.GroupCustomDataListener
import app.chat.RetryLoginCallback
import info.cd120.im.ImConfig
import app.im.core.ImInitListener
import info.cd120.utils.JsonUtils
import info.cd120.utils.PrefsManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

// 检查是否要登录IM
suspend fun checkLogin() {
    val res = CommonApiService.instance.queryIMLogin(QueryIMLoginReq())
    if (res.isSuccess()) {
        val data = res.data as IMLoginRes
        // Credentials are saved before data.login is checked, so they are refreshed even when the
        // server says not to log in.
        PrefsManager.getInstance("").put("im_account_sp_key", data.sdkAccount)
        PrefsManager.getInstance("").put("im_sig_sp_key", data.sig)
        data.certInfo?.let {
            PrefsManager.getInstance("").put("im_cert_sp_key", JsonUtils.toJson(it))
        }

        if (data.login == 1) {
            val sdkAppId = data.sdkAppId?.toIntOrNull()
            // A null or non-numeric id skips initialization entirely, and an id equal to the last
            // one keeps the running SDK; only a changed id after an earlier init logs out and
            // uninitializes first.
            if (sdkAppId != null && IMHelper.sdkAppId != sdkAppId) {
                if (IMHelper.sdkAppId != null) {
                    V2TIMManager.getInstance().logout(LogoutCallback())
                    V2TIMManager.getInstance().unInitSDK()
                }
                // 初始化IM SDK，仅在主进程中执行
                val applicationContext = App.instance.applicationContext
                ImConfig.context = applicationContext

                val mProcessName = try {
                    val file = File("/proc/${Process.myPid()}/cmdline")
                    val mBufferedReader = BufferedReader(FileReader(file))
                    val processName = try {
                        // cmdline is NUL-separated, so trimming every char up to space removes the
                        // trailing NUL bytes before the name is compared with the package name.
                        mBufferedReader.readLine().trim { it <= ' ' }
                    } finally {
                        mBufferedReader.close()
                    }
                    processName
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A read failure yields null, which the isEmpty check below treats as not the
                    // main process, so nothing is initialized.
                    null
                }

                val mPackageName = applicationContext.packageName
                if (!TextUtils.isEmpty(mProcessName) && mPackageName == mProcessName) {
                    val config = V2TIMSDKConfig().apply {
                        // 设置日志级别
                        logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
                    }
                    V2TIMManager.getInstance()
                        .initSDK(ImConfig.context, sdkAppId, config, ImInitListener())
                    V2TIMManager.getInstance().setGroupListener(GroupCustomDataListener)
                    V2TIMManager.getMessageManager()
                        .addAdvancedMsgListener(AdvancedMsgListener)
                }
                // Recorded even when this is not the main process, so a later call with the same
                // id will not try to initialize again.
                IMHelper.sdkAppId = sdkAppId
            }
            val sdkAccount = data.sdkAccount
            val sig = data.sig
            val callback = LoginCallback(data)
            // An existing or in-progress session is left alone; login runs only from the
            // logged-out state.
            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                V2TIMManager.getInstance().login(
                    sdkAccount,
                    sig,
                    RetryLoginCallback(sdkAccount, sig, callback, 3)
                )
            }
        } else {
            BuglyLog.i("AppLog", "不登录im")
        }
    } else {
        CrashReporter.reportCrash("IM账号查询失败, code:${res.errCode} msg:${res.msg}")
    }
}
