package info.cd120.two.user

import android.content.Context
import android.content.Intent
import app.expired.UserHelper
import com.alibaba.android.arouter.launcher.ARouter
import info.cd120.two.MainActivity
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.common.WebActivity

/** Pages of the user module, opened from the login, about, phone and log-off screens. */
object PageNavigator {

    @JvmStatic
    fun launchPrivacyPolicy(context: Context) {
        openWeb(context, "https://docs.app.example/static/agreement/privacy_agreement.html")
    }

    @JvmStatic
    fun launchUserAgreement(context: Context) {
        openWeb(context, "https://static.example/static/agreement/user_agreement.html")
    }

    private fun openWeb(context: Context, url: String) {
        val intent = Intent(context, WebActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }

    /** RegV2Activity flows: 0 register, 1 forgotten password, 2 change phone, 3 forgotten phone. */
    private fun launchReg(context: Context, type: Int) {
        ARouter.getInstance().build("/user/reg").withInt("type", type).withParcelable("wx", null).navigation(context)
    }

    @JvmStatic
    fun launchRegisterSelectRole(context: Context) = launchReg(context, 0)

    @JvmStatic
    fun launchForgotPassword(context: Context) = launchReg(context, 1)

    @JvmStatic
    fun launchModifyPhone(context: Context) = launchReg(context, 2)

    @JvmStatic
    fun launchForgotPhone(context: Context, user: UserEntity?) = launchReg(context, 3)

    /** Opens MainActivity; [clearTask] drops the screens under it (after a login). */
    @JvmStatic
    @JvmOverloads
    fun launchMain(context: Context, clearTask: Boolean = false) {
        val intent = Intent(context, MainActivity::class.java)
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    /** Signs out without the expiry prompt (the account is gone) and opens the login. */
    @JvmStatic
    fun logout(context: Context) {
        UserHelper.logout2()
        UserHelper.redirectToLogin()
    }
}

/** The same navigator under the name some callers use. */
typealias PageNavigators = PageNavigator
