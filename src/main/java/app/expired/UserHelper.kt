/*
 * Keeps the signed-in user's state. The token and the user JSON are cached in preferences under
 * "token_key" and "userinfo_key", and the token is copied into the ApiClient "accessToken" header.
 * Refreshed users are published through userInfoLiveData. On first access the object registers
 * itself with AppLifecycleObserver. A later true result then posts any pendingTask to the main
 * thread after 300 ms and clears it.
 */
package app.expired

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.im.LogoutCallback
import app.net.ApiClient
import app.util3.AppBadgeManager
import app.util3.BoolCallback
import app.util3.ImNotificationManager
import app.util3.PushRouter
import app.util3.appScope
import app.util3.launchIO
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.utils.AppLifecycleObserver
import info.cd120.utils.JsonUtils
import info.cd120.utils.PrefsManager

object UserHelper : BoolCallback {

    /**
     * The LiveData is created only when .value is first read; updateUserInfo posts refreshed users
     * to it from a background thread.
     */
    @JvmField
    val userInfoLiveData = lazy { MutableLiveData<UserEntity>() }

    /**
     * This runs only the first time UserHelper is touched, so lifecycle results are not received
     * before then.
     */
    init {
        AppLifecycleObserver.observers.value.add(this)
    }

    @JvmStatic
    fun getCachedUserInfo(): UserEntity {
        // When nothing is cached, the parser gets "{}" instead of a missing string; a null result
        // from fromJson would fail the non-null cast.
        val userInfoJson = PrefsManager.getInstance("").sp.getString("userinfo_key", "{}")
        return JsonUtils.fromJson(UserEntity::class.java, userInfoJson) as UserEntity
    }

    /** The same user, read as a property (the login, log-off and phone pages read it so). */
    val cachedUserInfo: UserEntity
        /**
         * The JvmName keeps this getter from clashing on the JVM with the static
         * getCachedUserInfo() method.
         */
        @JvmName("cachedUserInfo") get() = getCachedUserInfo()

    @JvmStatic
    fun redirectToLogin() {
        PushRouter.navigateToHome(0)
        PushRouter.navigate(null, "/user/login")
    }

    @JvmStatic
    fun onLoginSuccess(info: UserEntity) {
        // A null token throws here, before anything is stored.
        val token = info.token!!
        PrefsManager.getInstance("").put("token_key", token)
        // The header is set before the refresh is launched, so queryUserInfo carries the new
        // token.
        ApiClient.extraHeaders["accessToken"] = token
        PrefsManager.getInstance("").put("userinfo_key", JsonUtils.toJson(info))
        // This returns at once; errors in the refresh are swallowed inside updateUserInfo.
        appScope().launchIO { updateUserInfo() }
        CrashReport.setUserId(info.accountNo)
    }

    @JvmField
    var pendingTask: Runnable? = null

    override fun onResult(value: Boolean) {
        // The local copy allows the smart cast that the mutable field does not.
        val pendingTask = pendingTask
        if (value && pendingTask != null) {
            // 延迟 300 毫秒执行挂起的任务
            mainHandler.value.postDelayed(pendingTask, 300)
            // Clearing the task makes it run once. A false result leaves it pending for a later
            // true one.
            this@UserHelper.pendingTask = null
        }
    }

    /**
     * 轻退出
     */
    fun logout2() {
        val token = PrefsManager.getInstance("").sp.getString("token_key", "") ?: ""
        // With no stored token this does nothing, so calling it twice is harmless; the cached user
        // JSON is not cleared.
        if (token.isNotEmpty()) {
            PrefsManager.getInstance("").put("token_key", "")
            ApiClient.extraHeaders["accessToken"] = ""
            V2TIMManager.getInstance().logout(LogoutCallback())
            AppBadgeManager.setBadgeCount(0)
            ImNotificationManager.clearAllNotifications()
        }
    }

    @JvmField
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    /**
     * 重新获取用户最新信息
     */
    @JvmStatic
    fun refreshUser() {
        // This refreshes the user the same way as the login path but does not touch the token.
        appScope().launchIO { updateUserInfo() }
    }
}
