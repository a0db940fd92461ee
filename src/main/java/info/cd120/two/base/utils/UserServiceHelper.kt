/*
 * Singleton UserService that passes every call to the provider ARouter returns for UserService,
 * and adds getUser, loginAgain and logout as shortcuts over those same calls.
 */
package info.cd120.two.base.utils

import android.content.Context
import app.callback.UserInfoObserver
import com.alibaba.android.arouter.launcher.ARouter
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.service.UserService
import info.cd120.two.user.SecurityActivity

object UserServiceHelper : UserService {

    /**
     * Resolved once at first use; if ARouter returns null, Kotlin's non-null check on this
     * property throws at that point.
     */
    @JvmField
    val service: UserService = ARouter.getInstance().navigation(UserService::class.java)

    /**
     * Both this and getService return the singleton itself, so callers still go through the
     * forwarding methods below.
     */
    val instance: UserServiceHelper get() = this

    fun getService(): UserServiceHelper = this

    fun getUser(): UserEntity? = getCurrentUser()

    /**
     * The session is no longer valid: the user is cleared, which brings up the expiry prompt
     * that leads to the login page.
     */
    fun loginAgain() {
        service.clearUser()
    }

    /**
     * 退出登录：清除用户并前往登录页
     */
    fun logout() {
        // refreshUser runs only after clearUser has returned; loginAgain makes just the first of
        // these two calls.
        service.clearUser()
        service.refreshUser()
    }

    override fun clearUser() {
        service.clearUser()
    }

    override fun isLoggedIn(): Boolean {
        return service.isLoggedIn()
    }

    override fun getCurrentUser(): UserEntity? {
        return service.getCurrentUser()
    }

    override fun launchSecurity(activity: SecurityActivity, callback: UserInfoObserver) {
        service.launchSecurity(activity, callback)
    }

    override fun refreshUser() {
        service.refreshUser()
    }

    override fun getToken(): String? {
        return service.getToken()
    }

    override fun hasSecurityPassword(): Boolean {
        return service.hasSecurityPassword()
    }


    override fun init(context: Context?) {
        service.init(context)
    }
}
