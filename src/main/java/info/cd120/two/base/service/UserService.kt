/*
 * Declares the ARouter-provided user service: clearing and refreshing the session, login state,
 * the current user and token, launching the security screen, and whether a security password
 * exists.
 */
package info.cd120.two.base.service

import app.callback.UserInfoObserver
import com.alibaba.android.arouter.facade.template.IProvider
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.user.SecurityActivity

interface UserService : IProvider {

    fun clearUser()

    fun isLoggedIn(): Boolean

    fun getCurrentUser(): UserEntity?

    fun launchSecurity(activity: SecurityActivity, callback: UserInfoObserver)

    fun refreshUser()

    fun getToken(): String?

    fun hasSecurityPassword(): Boolean
}
