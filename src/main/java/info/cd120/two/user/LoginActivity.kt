/*
 * Runs the phone-and-password login screen, and can also start a WeChat login. onCreate wires the
 * inputs and observes the view model's bio status, user entity, WeChat result and error LiveData,
 * so each server answer updates the screen or moves to another page. submitLogin checks the
 * account and password, then sends the login request with an RSA-encrypted password. The callback
 * objects such as CallbackDispatcher and DispatchLambda take a kind number and this activity, and
 * do the per-result work. ARouter must inject the extras before needWxLogin is read, both in
 * onCreate and in onNewIntent.
 */
package info.cd120.two.user

import info.cd120.utils.DeviceUtils
import info.cd120.utils.KeyboardUtils
import info.cd120.utils.RegexUtils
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
import app.core.AppUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import info.cd120.two.base.api.model.user.LoginReq
import info.cd120.two.base.api.model.user.WxCode
import info.cd120.two.user.databinding.UserLibLoginActivityBinding
import info.cd120.two.user.vm.LoginVm
import app.annotation.PageAnnotation
import app.util3.PushHelper
import app.util3.WechatLoginHelper
import app.util3.showToast
import app.callback.ArgumentProvider
import app.callback.CallbackDispatcher
import app.callback.CallbackHandler
import app.callback.LiveDataObserver
import app.callback.ResultDispatcher
import app.functions.WxLoginHandler
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.UserEntity

@PageAnnotation
@Route(path = "/user/login")
class LoginActivity : VmBindingActivity<UserLibLoginActivityBinding, LoginVm>() {

    /** Read by the Java callbacks when they touch this class. */
    companion object {
        const val defaultFlag = 0
        const val DEFAULT_FLAG = 0
    }

    override fun usesSystemWindowInsets() = false

    /**
     * While true, bio status updates are ignored. The register link, the clear-password icon and
     * an unbound WeChat account all set it back to false.
     */
    private var wxLoginFlag: Boolean = false

    /** Whether the password shows as plain text (ViewClickListener2 kind 0 toggles it). */
    var passwordVisible = false

    /**
     * ARouter fills this from the route's extras. When true, the WeChat login starts at the end of
     * onCreate and again on each new intent.
     */
    @Autowired
    @JvmField
    var needWxLogin: Boolean = false

    @JvmField
    val lazyPop = lazy(ArgumentProvider(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("登录")

        // This must come before the needWxLogin check at the end of onCreate, or that check would
        // see the default false.
        ARouter.getInstance().inject(this)

        binding.registerText.setOnClickListener {
            wxLoginFlag = false
            binding.loginLayout.visibility = View.GONE
            PageNavigator.launchRegisterSelectRole(this)
        }

        binding.rootLayout.setOnClickListener {

        }

        binding.loginButtonText.setOnClickListener {
            submitLogin()
        }

        binding.forgotPasswordText.setOnClickListener {
            PageNavigator.launchForgotPassword(it.context)
        }

        binding.passwordInput.addTextChangedListener(afterTextChanged = { s ->
            binding.clearPasswordIcon.visibility = if (s?.isEmpty() != false) View.GONE else View.VISIBLE
        })

        binding.clearPasswordIcon.setOnClickListener {
            wxLoginFlag = false
            binding.passwordInput.setText("")
        }
        binding.ivEye.setOnClickListener(app.callback.ViewClickListener2(0, this))

        viewModel.bioStatus.observe(this) { bioPass ->
            if (bioPass == null || wxLoginFlag) return@observe
            CallbackHandler(1, this).invoke(bioPass)
        }

        viewModel.userEntity.observe(this) {
            // A successful login clears the typed password before the user entity is handled and
            // the main page opens.
            binding.passwordInput.setText("")
            app.providers.DispatchLambda(1, this).invoke(it)
            PageNavigators.launchMain(self, true)
        }

        viewModel.wxLoginResult.observe(this) {
            // wxstatus 2 means the WeChat account is not bound yet, so the user is sent to bind it
            // instead of the main page.
            if (it.wxstatus == 2) {
                wxLoginFlag = false
                showToast("用户未注册")
                WxLoginHandler(1).invoke(it)
            } else {
                ouch("登录成功！")
                PageNavigators.launchMain(this)
                finish()
            }
        }

        // Registration has to happen in onCreate, before the activity starts. A verified device
        // (SafeVerifyActivity's RESULT_OK) logs in again.
        val resultLauncher = registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) submitLogin()
        }
        // A login error asks for device verification (1130036), shows the message (1130004) or
        // toasts it.
        viewModel.responseError.observe(this) {
            ResultDispatcher(this, 0, resultLauncher).invoke(it)
        }

        // WeChat authorization codes posted on the event bus are delivered to LiveDataObserver
        // kind 0 for this activity.
        LiveEventBus.get(WxCode::class.java)
            .observe(this, LiveDataObserver(0, this)::onChanged)

        val accountNo = UserHelper.cachedUserInfo.accountNo
        // The cached account counts only if it is a 1 followed by ten digits. For example,
        // 13812345678 becomes "138 12345678" after the first insert. Index 8 of that string then
        // comes after "138 1234", giving "138 1234 5678". Focus then moves to the password field
        // and the bio status is queried.
        if (!TextUtils.isEmpty(accountNo) && RegexUtils.isMatch("^[1]\\d{10}$", accountNo)) {
            val buffer = StringBuffer(accountNo)
            buffer.insert(3, " ")
            buffer.insert(8, " ")
            viewModel.accountText.value = buffer.toString()
            binding.passwordInput.requestFocus()
            viewModel.queryBioStatus()
        }
        // Only the first two characters are checked. A first character other than 1 empties the
        // field, and a two-character prefix outside 13 to 19 does too. For example, typing "12"
        // clears everything. Text of three or more characters is not checked here.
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

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, the inject below would read the old intent's extras.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        if (needWxLogin) {
            WechatLoginHelper.loginWithWechat()
        }
    }

    /**
     * The checks run in order: empty account, then an account that does not start with 1 or is
     * shorter than 11 characters, then a null or empty password. The first failure shows a toast
     * and stops before any request is sent.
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
        val password = viewModel.passwordText.value
        if (password.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }
        // The keyboard is hidden before the request so it does not stay over the screen while the
        // login runs.
        KeyboardUtils.hideSoftInput(this)
        with(viewModel) {
            // The account is read again for the request body. The password is sent RSA-encrypted
            // along with the push device token and the device id, and the typed result goes to
            // CallbackDispatcher kind 5.
            sendRequest(
                "user/account/login",
                arrayOf<Any>(
                    LoginReq(
                        getAccountOrEmpty(),
                        AppUtils.rsaEncrypt(password),
                        PushHelper.getDeviceToken(),
                        DeviceUtils.getDeviceId()
                    )
                ),
                false,
                true,
                null,
                false
            ) { loginResult: BaseResponse<UserEntity> ->
                CallbackDispatcher(5, this).invoke(loginResult)
            }
        }
    }
}
