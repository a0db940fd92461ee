/*
 * Shows the account and security screen: links to phone verification and to password change, plus
 * the WeChat binding state. onCreate wires the clicks, observes SecurityVm and the WxCode event
 * bus, and starts watching the user LiveData through UserServiceHelper. It then calls
 * verifyAccount. updateWxBinding switches the WeChat row between an unbind action and a bind
 * action.
 */
package info.cd120.two.user

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.callback.UserInfoObserver
import app.callback.WechatLoginObserver
import info.cd120.two.base.api.model.user.WxCode
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.user.databinding.UserLibSecurityActivityBinding
import info.cd120.two.user.vm.SecurityVm
import app.base.VmBindingActivity
import app.util3.setVisible
import app.callback.ViewClickListener
import app.expired.UserHelper
import app.util3.WechatLoginHelper

class SecurityActivity : VmBindingActivity<UserLibSecurityActivityBinding, SecurityVm>() {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("账号与安全")

        binding.layoutFourth.setOnClickListener {
            startActivity(Intent(this, SafeVerifyActivity::class.java))
        }
        binding.layoutThird.setOnClickListener {
            ARouter.getInstance().build("/user/updatepass").navigation(this)
        }
        binding.layoutSecond.setOnClickListener(app.callback.ClickDispatcher2(3, this))
        binding.textSecond.setOnClickListener(app.callback.ViewClickListener2(1, this))

        viewModel.validateRegResult.observe(this, app.callback.DispatchCallback(3, this)::invoke)

        viewModel.wxLoginResult.observe(this) {
            UserHelper.refreshUser()
        }

        viewModel.unbindWxResult.observe(this, app.callback.DispatchLambda(1, this)::invoke)

        // Events of type WxCode posted on LiveEventBus are handed to WechatLoginObserver while
        // this activity's lifecycle is active.
        LiveEventBus.get(WxCode::class.java).observe(this, WechatLoginObserver(this)::onChanged)

        UserServiceHelper.launchSecurity(this, UserInfoObserver(this))
        viewModel.verifyAccount()
    }

    /**
     * Each call replaces the row's click listener, so the latest result decides whether a click
     * unbinds or starts a WeChat login.
     */
    fun updateWxBinding(result: Boolean) {
        if(result) {
            binding.wx.setVisible(true)
            // The nickname is read from the current user when this is called, and the text is
            // empty when there is no user.
            binding.wx.text = UserServiceHelper.service.getCurrentUser()?.wxNickName
            binding.textFirst.text = "解绑"
            binding.layoutFirst.setOnClickListener {
                ViewClickListener(3, this).onClick(it)
            }

        } else {
            binding.wx.setVisible(false)
            binding.textFirst.text = "去绑定"
            binding.layoutFirst.setOnClickListener {
                WechatLoginHelper.loginWithWechat()
            }
        }
    }

    private val launcher by lazy {
        Intent(this, SafeVerifyActivity::class.java)
    }
}
