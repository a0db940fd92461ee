/*
 * Implements UserService as an ARouter service, backed by UserHelper and the "token_key"
 * preference. Login state means a non-empty stored token.
 */
package info.cd120.two.user

import app.expired.ExpiredLauncher
import app.expired.UserHelper
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import app.callback.UserInfoObserver
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.service.UserService
import info.cd120.two.base.utils.AppLifecycleObserver
import info.cd120.utils.PrefsManager

@Route(path = "/user/service")
class UserServiceImpl : UserService {

    /**
     * Returns true when a token exists; otherwise it sends the user to login and returns false.
     */
    override fun hasSecurityPassword(): Boolean {
        val token: String = PrefsManager.getInstance("").sp.getString("token_key", "")!!
        return if(token.isNotEmpty()) {
            true
        } else {
            UserHelper.redirectToLogin()
            false
        }
    }

    override fun getCurrentUser(): UserEntity? {
        return UserHelper.getCachedUserInfo()
    }

    override fun init(context: Context?) {
    }

    override fun isLoggedIn(): Boolean {
        val token: String = PrefsManager.getInstance("").sp.getString("token_key", "")!!
        return token.isNotEmpty()
    }

    /**
     * Returns an empty string, not null, when no token is stored.
     */
    override fun getToken(): String? {
        val token: String = PrefsManager.getInstance("").sp.getString("token_key", "")!!
        return token
    }

    override fun clearUser() {
        val token: String = PrefsManager.getInstance("").sp.getString("token_key", "")!!
        // Without a token nothing happens. Otherwise the user is logged out and an ExpiredLauncher
        // is queued. In the foreground it runs at once and is cleared; in the background it stays
        // in pendingTask.
        if(token.isNotEmpty()) {
            UserHelper.logout2()
            UserHelper.pendingTask = ExpiredLauncher()
            //判断前后台
            if (AppLifecycleObserver.isForeground) {
                UserHelper.pendingTask?.run()
                UserHelper.pendingTask = null
            }
        }
    }

    /**
     * Only redirects to login; no user data is fetched here.
     */
    override fun refreshUser() {
        UserHelper.redirectToLogin()
    }

    override fun launchSecurity(activity: SecurityActivity, observer: UserInfoObserver) {
        UserHelper.userInfoLiveData.value.observe(activity, observer)
    }

}
