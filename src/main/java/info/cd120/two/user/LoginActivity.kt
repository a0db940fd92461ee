package info.cd120.two.user

import U3.k_2
import U3.p_2
import U3.s_2
import app.expired.UserHelper
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import app.base.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import core.AppUtils
import e.c_2
import info.cd120.two.base.api.model.user.LoginReq
import info.cd120.two.base.api.model.user.WxCode
import info.cd120.two.user.databinding.UserLibLoginActivityBinding
import info.cd120.two.user.vm.LoginVm
import page.PageAnnotation
import app.util3.PushHelper
import app.util3.WechatLoginHelper
import util.showToast

@PageAnnotation
@Route(path = "/user/login")
class LoginActivity : VmBindingActivity<UserLibLoginActivityBinding, LoginVm>() {

    override fun usesSystemWindowInsets() = false

    private var wxLoginFlag: Boolean = false

    @Autowired
    @JvmField
    var needWxLogin: Boolean = false

    private val lazyPop = lazy { EmergencyTeamPop(self) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("登录")

        // Injection must precede the needWxLogin check at the end of onCreate.
        ARouter.getInstance().inject(this)

        binding.registerText.setOnClickListener {
            wxLoginFlag = false
            binding.loginLayout.visibility = View.GONE
            PageNavigator.launchRegisterSelectRole(this)
        }

        // Setting a listener makes the root clickable, so taps on empty space are consumed here.
        binding.rootLayout.setOnClickListener {

        }

        binding.loginButtonText.setOnClickListener {
            submitLogin()
        }

        binding.forgotPasswordText.setOnClickListener {
            PageNavigator.launchForgotPassword(it.context)
        }

        // The icon is hidden when the text is null or empty.
        binding.passwordInput.addTextChangedListener(afterTextChanged = { s ->
            binding.clearPasswordIcon.visibility = if (s?.isEmpty() != false) View.GONE else View.VISIBLE
        })

        binding.clearPasswordIcon.setOnClickListener {
            wxLoginFlag = false
            binding.passwordInput.setText("")
        }

        // Biometric login is skipped while the status is null or wxLoginFlag is set.
        viewModel.bioStatus.observe(this) { bioPass ->
            if (bioPass == null || wxLoginFlag) return@observe
            viewModel.loginWithBio()
        }

        // The password field is cleared before leaving, so it is not kept in the finished screen.
        viewModel.userEntity.observe(this) {
            binding.passwordInput.setText("")
            PageNavigators.launchMain(self, true)
            finish()
        }

        viewModel.wxLoginResult.observe(this) {
            // -1 means the account is not registered, so the user is sent to role selection
            // instead of the main page.
            if (it == -1) {
                wxLoginFlag = false
                showToast("用户未注册")
                PageNavigator.launchRegisterSelectRole(this)
            } else {
                ouch("登录成功！")
                PageNavigators.launchMain(this)
                finish()
            }
        }

        // Registration has to happen in onCreate, before the activity starts. The popup is shown
        // whatever result comes back.
        val resultLauncher = registerForActivityResult(c_2()) {
            XPopup.Builder(self).asCustom(lazyPop.value).show()
        }
        // Any response error asks for overlay permission. Returning from that request shows the
        // emergency-team popup.
        viewModel.responseError.observe(this) {
            AppManager.getInstance().requestOverlayPermission(self, resultLauncher)
        }

        LiveEventBus.get(WxCode::class.java)
            .observe(this, Observer {
                viewModel.wxLogin(this)
            })

        val accountNo = UserHelper.cachedUserInfo.accountNo
        // Only 11-digit numbers starting with 1 are spaced. Inserting at 3 and then at 8 turns
        // "13812345678" into "138 1234 5678", because the first space shifts later indexes by one.
        if (!TextUtils.isEmpty(accountNo) && s_2.a("^[1]\\d{10}$", accountNo)) {
            val buffer = StringBuffer(accountNo)
            buffer.insert(3, " ")
            buffer.insert(8, " ")
            viewModel.accountText.value = buffer.toString()
            binding.passwordInput.requestFocus()
        }
        // This rejects a first digit other than 1 and a two-digit prefix outside 13–19 by clearing
        // the field. Clearing fires this listener again with empty text, which the isNotEmpty
        // guard lets through. Only one- and two-character text is checked.
        binding.phoneInput.addTextChangedListener(afterTextChanged = { s ->
            val txt = s.toString()
            if (txt.isNotEmpty()) {
                if (txt.length == 1) {
                    if (!"1".equals(txt, ignoreCase = true)) {
                        binding.phoneInput.text = null
                        return@addTextChangedListener
                    }
                } else if (txt.length == 2) {
                    if (!("13".equals(txt, ignoreCase = true) || "14".equals(txt, ignoreCase = true)
                            || "15".equals(txt, ignoreCase = true) || "16".equals(txt, ignoreCase = true)
                            || "17".equals(txt, ignoreCase = true) || "18".equals(txt, ignoreCase = true)
                            || "19".equals(txt, ignoreCase = true))
                    ) {
                        binding.phoneInput.text = null
                        return@addTextChangedListener
                    }
                }
            }
        })

        if (needWxLogin) {
            WechatLoginHelper.loginWithWechat()
        }
    }

    /**
     * setIntent comes before inject so needWxLogin is read from the new intent, not the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        if (needWxLogin) {
            WechatLoginHelper.loginWithWechat()
        }
    }

    /**
     * The checks run in order and return early, so nothing is sent unless the account starts with
     * 1, has at least 11 characters, and a password is present.
     */
    fun submitLogin() {
        val account = viewModel.getAccountOrEmpty()
        if (account.isEmpty()) {
            viewModel.toast("请输入手机号")
            return
        } else if (!account.startsWith("1") || account.length < 11) {
            viewModel.toast("请输入正确的手机号")
            return
        }
        // The password comes from the view model, and it is RSA-encrypted before being sent.
        val password = viewModel.passwordText.value
        if (password.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }
        p_2.a(this)
        with(viewModel) {
            sendRequest(
                "user/account/login",
                arrayOf<Any>(
                    LoginReq(
                        getAccountOrEmpty(),
                        AppUtils.rsaEncrypt(passwordText.value),
                        PushHelper.getDeviceToken(),
                        k_2.a()
                    )
                ),
                false,
                false,
                null
            ) { loginResult ->
                userEntity.postValue(loginResult)
            }
        }
    }
}
