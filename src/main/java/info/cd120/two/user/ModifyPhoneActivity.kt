/*
 * Offers two ways to change the phone number: the first row opens the forgot-phone flow with the
 * cached user info, and the second row opens the modify-phone page.
 */
package info.cd120.two.user

import app.expired.UserHelper
import android.os.Bundle
import app.base.BaseActivity
import info.cd120.two.user.databinding.UserLibModifyPhoneActivityBinding

class ModifyPhoneActivity : BaseActivity<UserLibModifyPhoneActivityBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("修改手机号")

        binding.layoutFirst.setOnClickListener { v ->
            PageNavigators.launchForgotPhone(v.context, UserHelper.cachedUserInfo)
        }
        binding.layoutSecond.setOnClickListener {
            PageNavigator.launchModifyPhone(it.context)
        }
    }

}
