/*
 * Verifies the account's phone number with an SMS code. The number comes from the "phone" extra or
 * from the cached user, and it is shown with spaces. A completed code is sent to
 * SafeVerifyVm.validateSms, and the view model's LiveData results are handed to numbered callback
 * dispatchers. The step field tracks whether the phone panel or the SMS panel is shown, and it
 * drives back navigation. The timer is stopped when the screen is destroyed.
 */
package info.cd120.two.user

import app.expired.UserHelper
import android.os.Bundle
import android.view.View
import info.cd120.two.base.dialog.GraphCodePop
import info.cd120.two.user.databinding.UserLibActivityAccoutSafyVerifyBinding
import info.cd120.two.user.vm.SafeVerifyVm
import app.base.VmBindingActivity
import app.util3.TickTimer
import app.callback.CallbackDispatcher
import app.callback.DispatchCallback
import app.providers.DispatchLambda

class SafeVerifyActivity : VmBindingActivity<UserLibActivityAccoutSafyVerifyBinding, SafeVerifyVm>() {

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("账户安全验证")

        // Groups the number 3-4-4, e.g. "13812345678" becomes "138 1234 5678". The index 8 already
        // counts the space added at 3. Shorter numbers get only the spaces that fit.
        val sb = StringBuffer(phoneNumber)
        if (sb.length >= 3) sb.insert(3, " ")
        if (sb.length >= 8) sb.insert(8, " ")
        binding.phoneBinding.phoneText.text = sb

        binding.phoneBinding.sendButton.setOnClickListener(app.callback.ClickActionListener(1, this))

        // The code view fires once the whole code is entered, and the number and the fixed
        // "normal" mode are sent along with it.
        binding.smsBinding.codeView.setOnVerificationCodeCompleteListener { code ->
            viewModel.validateSms(phoneNumber, code, mode)
        }

        // A null value counts as not loading, so the send button stays enabled.
        viewModel.verifyLoading.observe(this) { loading ->
            binding.phoneBinding.sendButton.isEnabled = loading != true
        }

        //图形验证码
        viewModel.graphCodeResult.observe(this) { result ->
            DispatchCallback(2, this).invoke(result)
        }

        //短信验证码验证结果
        viewModel.smsVerified.observe(this) {
            // A verified SMS code ends the screen with RESULT_OK for the caller, or asks to log in
            // again when no password came with it.
            DispatchLambda(3, this).invoke(it)
        }

        //验证码发送结果
        viewModel.validateResult.observe(this) {
            CallbackDispatcher(3, this).invoke(it)
        }
    }

    @JvmField
    val mode = "normal"

    override fun onDestroy() {
        super.onDestroy()
        //关闭定时器
        timer?.stop()
    }

    override fun onBackPressed() {
        // With step at -1, its starting value, back falls through to the default behavior.
        when (step) {
            0 -> {
                // In step 0, back finishes the screen only when a timer exists; with no timer, the
                // press does nothing.
                timer?.let {
                    it.stop()
                    finish()
                }
            }
            1 -> {
                // From the SMS step, back returns to the phone panel instead of leaving the
                // screen.
                step = 0
                binding.smsBinding.root.visibility = View.GONE
                binding.phoneBinding.root.visibility = View.VISIBLE
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * 当前的步骤
     * 0完善手机号步骤
     * 1验证短信步骤
     */
    @JvmField
    var step = -1

    val phoneNumber: String by lazy {
        // This is lazy, so the intent is read only after creation. The result is an empty string
        // when neither source has a number.
        intent.getStringExtra("phone") ?: UserHelper.getCachedUserInfo().accountNo ?: ""
    }

    @JvmField
    var timer: TickTimer? = null

    @JvmField
    var graphCodePop: GraphCodePop? = null

    @JvmField
    val verifyLazy = lazy {
        intent.getStringExtra("pwd")
    }
}
