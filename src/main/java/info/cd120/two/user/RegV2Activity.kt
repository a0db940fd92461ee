/*
 * Runs five account flows on one screen (registration, password recovery, changePhone, modifyPhone
 * and account binding), picking one by flowType, which is read lazily from the intent extras
 * supplier. onCreate shows only the chosen flow's container but wires inputs, buttons and code
 * views for all five. It also subscribes handlers to every RegVm LiveData result through
 * LiveDataObserverAdapter. Each flow keeps its current page in its own step field (0 is the first
 * page), which onBackPressed reads to step back one page by toggling visibility. One countdown
 * timer is shared by all flows: startCountdown replaces it, and it is stopped on leaving a first
 * page and in onDestroy.
 */
package info.cd120.two.user

import app.expired.UserHelper

import app.base.VmBindingActivity

import app.callback.ActionClickListener
import app.callback.AlphaFadeRunnable
import app.callback.AlphaResetRunnable
import app.callback.CallbackDispatcher
import app.callback.CallbackHandler
import app.callback.ClearButtonWatcher
import app.user.ClearIconWatcher
import app.callback.ClickDispatcher
import app.callback.ClickDispatcher3
import app.callback.ClickHandler
import app.callback.DispatchCallback
import app.callback.EntityResultHandler
import app.callback.ExtraSupplier as FlowTypeSupplier
import app.callback.GraphCodeCallback
import app.callback.LoginResultHandler
import app.callback.MultiCallback
import app.callback.PasswordSubmitListener
import app.callback.RegCheckClickListener
import app.callback.RegStepHandler
import app.callback.RegSubmitListener
import app.callback.RunnableDispatcher
import app.callback.RunnableTask
import app.callback.SmsCodeInputListener
import app.callback.StaticClickListener
import app.callback.SwitchClickListener
import app.callback.ValidateResultHandler
import app.callback.VerificationCodeHandler
import app.callback.ViewAlphaFullResetRunnable
import app.callback.ViewAlphaFullRunnable
import app.callback.ViewAlphaHalfRunnable
import app.callback.ViewAlphaMixedRunnable
import app.callback.SwitchSupplier as WxLoginSupplier

import app.callback.ActionLambda

import app.user.SpecialCharFilter
import app.util3.TickListener
import app.util3.TickTimer
import app.util3.setVisible
import app.util3.showToast

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route

import kotlin.jvm.internal.FunctionAdapter

import info.cd120.two.base.api.model.common.QueryGraphCodeReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.model.user.WxLoginRes
import info.cd120.two.base.dialog.GraphCodePop
import info.cd120.two.user.databinding.UserLibRegNewActivityBinding
import info.cd120.two.user.vm.RegVm
import info.cd120.view.ClearEditText
import info.cd120.two.user.dialog.ValidatePop
import app.util3.showPopup

/**
 * ARouter registers this activity under the path "/user/reg", so navigation by that path opens it.
 */
@Route(path = "/user/reg")
class RegV2Activity : VmBindingActivity<UserLibRegNewActivityBinding, RegVm>() {

    /**
     * Single shared timer for the resend-code label; it is null until startCountdown first runs.
     * startCountdown stops any previous timer before replacing it, so only one timer at a time
     * writes to a label.
     */
    @JvmField
    var countdownTimer: TickTimer? = null
    /**
     * Page index of the register flow (flowType 0): 0 is the phone page, 1 the code page, 2 the
     * password page; onBackPressed decrements it.
     */
    @JvmField
    var loginStep = 0
    /**
     * Page index of the findPassword flow (flowType 1), with the same 0 phone, 1 code, 2 password
     * layout as loginStep.
     */
    @JvmField
    var forgotPasswordStep = 0
    /**
     * Page index of the modifyPhone flow (flowType 3), the only flow with four pages, so it ranges
     * from 0 to 3.
     */
    @JvmField
    var phoneEditStep = 0
    /**
     * Page index of the changePhone flow (flowType 2): 0 is the password page shown first by
     * onCreate, 1 the phone page, 2 the code page.
     */
    @JvmField
    var phoneChangeStep = 0
    /**
     * Page index of the bindAccount flow (flowType 4): 0 is the phone page, 1 the code page, 2 the
     * password page.
     */
    @JvmField
    var accountBindStep = 0
    /**
     * Supplies the countdown length through exprieTime; while it is null, startCountdown starts no
     * timer.
     */
    @JvmField
    var validateResult: ValidateRes? = null
    /**
     * onBackPressed sets this back to 0 when it leaves the last modifyPhone page.
     */
    @JvmField
    var requestType = 0
    @JvmField
    var agreementChecked = false
    @JvmField
    var graphCodePopup: GraphCodePop? = null
    /**
     * Filled from the cached user info in onCreate only for flowType 3; it stays an empty string
     * in the other flows unless set elsewhere.
     */
    @JvmField
    var accountNo = ""
    @JvmField
    var smsCode = ""
    /**
     * Evaluated once, on first access in onCreate. The as Int cast throws ClassCastException if
     * the supplier yields a non-Int. Values 0 to 4 select a flow; any other value shows no
     * container and leaves back handling to the superclass.
     */
    val flowType: Int by lazy { FlowTypeSupplier(1, this).invoke() as Int }
    /**
     * Read only in the flowType 4 branch of onCreate, so the supplier runs and the cast happens
     * only for account binding.
     */
    val wxLoginInfo: WxLoginRes by lazy { WxLoginSupplier(0, this).invoke() as WxLoginRes }
    /**
     * Set to "normal" at the start of every onCreate, before any flow setup.
     */
    @JvmField
    var loginMode = ""

    companion object {
        const val DEFAULT_STEP = 0
        const val CLASS_INIT = 0

        /**
         * Formats a phone number in 3-4-4 groups: "13812345678" becomes "138 1234 5678". Offset 8
         * counts the space already inserted at 3. Shorter numbers get only the spaces that fit.
         */
        @JvmStatic
        fun showMaskedPhone(view: TextView, phone: String) {
            val raw = StringBuffer(phone)
            // With phone "138123" the buffer reaches length 7 after the first insert, so the
            // second insert at 8 is skipped and the result is "138 123".
            if (raw.length >= 3) raw.insert(3, " ")
            if (raw.length >= 8) raw.insert(8, " ")
            val formatted = raw.toString()
            val text = "已发送至 $formatted"
            val span = SpannableString(text)
            // Characters 0 to 5 cover the four-character prefix "已发送至" plus its space, drawn grey;
            // the formatted number that follows, from 5 to the end, is drawn dark.
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#B0B3BF")),
                0, 5,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#03081A")),
                5, text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            view.text = span
        }
    }

    // Each flow goes back one page; on its first page the screen closes.
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Each branch handles only the step field of its own flow; the other flows' step fields
        // are ignored here.
        when (flowType) {
            0 -> {
                when (loginStep) {
                    0 -> {
                        // The timer is stopped before finish so its callback no longer rewrites
                        // the label of a closing screen.
                        countdownTimer?.stop()
                        finish()
                    }
                    1 -> {
                        // All three pages are set explicitly so that exactly one page of the flow
                        // stays visible whatever was shown before.
                        binding.register.phonePage.root.setVisible(true)
                        binding.register.codePage.root.setVisible(false)
                        binding.register.passwordPage.root.setVisible(false)
                        loginStep = 0
                    }
                    2 -> {
                        binding.register.passwordPage.root.setVisible(false)
                        binding.register.codePage.root.setVisible(true)
                        binding.register.phonePage.root.setVisible(false)
                        loginStep = 1
                    }
                }
            }
            1 -> {
                when (forgotPasswordStep) {
                    0 -> {
                        countdownTimer?.stop()
                        finish()
                    }
                    1 -> {
                        forgotPasswordStep = 0
                        binding.findPassword.phonePage.root.setVisible(true)
                        binding.findPassword.codePage.root.setVisible(false)
                        binding.findPassword.passwordPage.root.setVisible(false)
                    }
                    2 -> {
                        forgotPasswordStep = 1
                        binding.findPassword.passwordPage.root.setVisible(false)
                        binding.findPassword.codePage.root.setVisible(true)
                        binding.findPassword.phonePage.root.setVisible(false)
                    }
                }
            }
            2 -> {
                when (phoneChangeStep) {
                    0 -> {
                        countdownTimer?.stop()
                        finish()
                    }
                    1 -> {
                        phoneChangeStep = 0
                        // Going back from the phone page returns to the password page, which is
                        // the first page of changePhone.
                        binding.changePhone.codePage.root.setVisible(false)
                        binding.changePhone.phonePage.root.setVisible(false)
                        binding.changePhone.passwordPage.root.setVisible(true)
                    }
                    2 -> {
                        phoneChangeStep = 1
                        binding.changePhone.codePage.root.setVisible(false)
                        binding.changePhone.phonePage.root.setVisible(true)
                        binding.changePhone.passwordPage.root.setVisible(false)
                    }
                }
            }
            3 -> {
                when (phoneEditStep) {
                    0 -> {
                        countdownTimer?.stop()
                        finish()
                    }
                    1 -> {
                        phoneEditStep = 0
                        binding.modifyPhone.currentPhonePage.root.setVisible(true)
                        binding.modifyPhone.verifyCodePage.root.setVisible(false)
                        binding.modifyPhone.phonePage.root.setVisible(false)
                    }
                    2 -> {
                        phoneEditStep = 1
                        binding.modifyPhone.currentPhonePage.root.setVisible(false)
                        binding.modifyPhone.verifyCodePage.root.setVisible(true)
                        binding.modifyPhone.phonePage.root.setVisible(false)
                    }
                    // Phone edit has four pages: current phone, verify code, new phone, code.
                    // Leaving the last page also clears requestType.
                    3 -> {
                        // Going back from step 3 lands on the new-phone page (step 2) and hides
                        // the code page, which steps 1 and 2 leave untouched.
                        phoneEditStep = 2
                        requestType = 0
                        binding.modifyPhone.currentPhonePage.root.setVisible(false)
                        binding.modifyPhone.verifyCodePage.root.setVisible(false)
                        binding.modifyPhone.phonePage.root.setVisible(true)
                        binding.modifyPhone.codePage.root.setVisible(false)
                    }
                }
            }
            4 -> {
                when (accountBindStep) {
                    0 -> {
                        countdownTimer?.stop()
                        finish()
                    }
                    1 -> {
                        accountBindStep = 0
                        binding.bindAccount.passwordPage.root.setVisible(false)
                        binding.bindAccount.codePage.root.setVisible(false)
                        binding.bindAccount.phonePage.root.setVisible(true)
                    }
                    2 -> {
                        accountBindStep = 1
                        binding.bindAccount.passwordPage.root.setVisible(false)
                        binding.bindAccount.codePage.root.setVisible(true)
                        binding.bindAccount.phonePage.root.setVisible(false)
                    }
                }
            }
            else -> {
                // An unrecognised flowType falls back to the default back behaviour and does not
                // stop the countdown timer.
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginMode = "normal"
        // Only the container and first page of the selected flow are made visible; the other
        // containers keep their layout visibility.
        when (flowType) {
            0 -> {
                // Registration shows an empty title, while the other flows set their own titles
                // below.
                setTitle("")
                binding.register.root.setVisible(true)
                binding.register.phonePage.root.setVisible(true)

                val fullText = "完成注册即代表你同意《示例医疗服务平台用户协议》"
                val styledText = SpannableString(fullText).apply {
                    // Span 0 to 10 covers the ten-character lead "完成注册即代表你同意" in grey; span 10 to
                    // 24 covers the fourteen bracketed characters of the agreement name in teal,
                    // and 24 is the full text length.
                    setSpan(ForegroundColorSpan(Color.parseColor("#989eb4")), 0, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#3AD3C1")),
                        10, 24,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                binding.register.phonePage.agreementText.text = styledText
                binding.register.phonePage.agreementText.setOnClickListener(ClickDispatcher(this, 0))
            }
            1 -> {
                setTitle("找回密码")
                binding.findPassword.root.setVisible(true)
                binding.findPassword.phonePage.root.setVisible(true)
            }
            2 -> {
                setTitle("修改手机号")
                binding.changePhone.root.setVisible(true)
                binding.changePhone.passwordPage.root.setVisible(true)
                // setFilters replaces the whole filter array, so the password is capped at 20
                // characters and also passes through SpecialCharFilter.
                binding.changePhone.passwordPage.passwordInput.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(20),
                    SpecialCharFilter()
                )
            }
            3 -> {
                setTitle("修改手机号")
                binding.modifyPhone.root.setVisible(true)
                binding.modifyPhone.currentPhonePage.root.setVisible(true)
                // The account is kept in accountNo and shown in the same 3-4-4 grouping as
                // showMaskedPhone, with only the spaces that fit.
                accountNo = UserHelper.getCachedUserInfo().accountNo
                // For an 11-digit account such as "13812345678", the two inserts give "138 1234
                // 5678"; the StringBuffer is assigned directly as the view's CharSequence.
                val raw = StringBuffer(accountNo)
                if (raw.length >= 3) raw.insert(3, " ")
                if (raw.length >= 8) raw.insert(8, " ")
                binding.modifyPhone.currentPhonePage.phoneText.text = raw
            }
            4 -> {
                setTitle("账户绑定")
                binding.bindAccount.root.setVisible(true)
                binding.bindAccount.phonePage.root.setVisible(true)
                val phoneField = binding.bindAccount.phonePage.phoneInput
                // The bind page's nextButton is the view handed to ClearButtonWatcher, under the
                // local name clearBtn.
                binding.bindAccount.phonePage.nextButton.let { clearBtn ->
                    phoneField.addTextChangedListener(ClearIconWatcher(phoneField, 1))
                    phoneField.addTextChangedListener(ClearButtonWatcher(clearBtn, this))
                }
                // When wxstatus is 2, isFromLogin decides the phone field: editable when true, or
                // prefilled from the cached account and locked when false. Any other wxstatus
                // leaves the field as the layout defines it.
                if (wxLoginInfo.wxstatus == 2) {
                    if (wxLoginInfo.isFromLogin) {
                        phoneField.isFocusable = true
                        phoneField.isEnabled = true
                    } else {
                        phoneField.setText(UserHelper.getCachedUserInfo().accountNo)
                        phoneField.isFocusable = false
                        phoneField.isEnabled = false
                    }
                }
            }
        }

        // All observers are registered whatever the flowType and are bound to this activity's
        // lifecycle. Each handler is wrapped in LiveDataObserverAdapter so that a function-style
        // handler can act as an Observer.
        vm.regResult.observe(this, LiveDataObserverAdapter(LoginResultHandler(this, 0)))
        vm.validateRegResult.observe(this, LiveDataObserverAdapter(CallbackHandler(3, this)))
        vm.smsSent.observe(this, LiveDataObserverAdapter(RegStepHandler(this, 0)))
        vm.validateResult.observe(this, LiveDataObserverAdapter(ValidateResultHandler(this, 0)))
        vm.regLoading.observe(this, LiveDataObserverAdapter(DispatchCallback(1, this)))
        vm.userEntity.observe(this, LiveDataObserverAdapter(EntityResultHandler(0)))
        vm.requestError.observe(this, LiveDataObserverAdapter(CallbackDispatcher(2, this)))
        vm.wxBindResult.observe(this, LiveDataObserverAdapter(LoginResultHandler(this, 1)))
        vm.validateSmsResult.observe(this, LiveDataObserverAdapter(RegStepHandler(this, 1)))
        vm.graphCodeResult.observe(this, LiveDataObserverAdapter(ValidateResultHandler(this, 1)))
        // When all digits of the register code view are entered, MultiCallback kind 0 is invoked.
        binding.register.codePage.codeView.setOnVerificationCodeCompleteListener(MultiCallback(0, this))

        val nameField = binding.register.passwordPage.passwordView.input
        val passwordField = binding.register.passwordPage.confirmView.input
        val submitBtn = binding.register.passwordPage.submitButton
        // Both fields get watchers that read both fields, so the submit button is re-evaluated
        // whichever of the two inputs changes.
        nameField.addTextChangedListener(DualFieldWatcherPrimary(nameField, passwordField, this, submitBtn))
        passwordField.addTextChangedListener(DualFieldWatcherSecondary(nameField, passwordField, this, submitBtn))
        submitBtn.setOnClickListener(SwitchClickListener(this, nameField, passwordField, 0))

        binding.register.phonePage.actionText.setOnClickListener(StaticClickListener())
        val regPhoneField = binding.register.phonePage.phoneInput
        val getSmsBtn = binding.register.phonePage.nextButton
        regPhoneField.addTextChangedListener(ClearIconWatcher(regPhoneField, 1))
        regPhoneField.addTextChangedListener(AgreementLinkWatcher(getSmsBtn, this))
        // The get-code button passes the register phone field itself to RegSubmitListener, so the
        // number is read when the button is tapped, not when it is wired.
        getSmsBtn.setOnClickListener(RegSubmitListener(1, this, regPhoneField))

        binding.findPassword.codePage.codeView.setOnVerificationCodeCompleteListener(SmsCodeInputListener(this, 1))
        val forgotPhoneField = binding.findPassword.phonePage.phoneInput
        val nextBtn = binding.findPassword.phonePage.nextButton
        forgotPhoneField.addTextChangedListener(ClearIconWatcher(forgotPhoneField, 1))
        // One field carries two watchers: ClearIconWatcher for the clear icon and
        // PasswordHintWatcher for the next button.
        forgotPhoneField.addTextChangedListener(PasswordHintWatcher(nextBtn, this))
        nextBtn.setOnClickListener(RegCheckClickListener(1, this, forgotPhoneField))

        val pwdField1 = binding.findPassword.passwordPage.passwordView.input
        val pwdField2 = binding.findPassword.passwordPage.confirmView.input
        val confirmBtn = binding.findPassword.passwordPage.submitButton
        // The findPassword password pair follows the same two-field pattern as registration, but
        // uses RunnableTask instead of RunnableDispatcher.
        pwdField1.addTextChangedListener(DualFieldWatcherThird(pwdField1, pwdField2, this, confirmBtn))
        pwdField2.addTextChangedListener(DualFieldWatcherFourth(pwdField1, pwdField2, this, confirmBtn))
        confirmBtn.setOnClickListener(ClickDispatcher3(this, pwdField1, pwdField2, 0))

        binding.modifyPhone.verifyCodePage.codeView.setOnVerificationCodeCompleteListener(VerificationCodeHandler(this, 1))
        // Despite its name, pwdField3 is the modifyPhone new-phone input, checked by
        // RegCheckClickListener kind 0.
        val pwdField3 = binding.modifyPhone.phonePage.phoneInput
        val nextBtn2 = binding.modifyPhone.phonePage.nextButton
        pwdField3.addTextChangedListener(ClearIconWatcher(pwdField3, 1))
        pwdField3.addTextChangedListener(NewPasswordWatcher(nextBtn2, this))
        nextBtn2.setOnClickListener(RegCheckClickListener(0, this, pwdField3))
        // The first modifyPhone page has no input; its next button goes straight to
        // ActionClickListener kind 0.
        binding.modifyPhone.currentPhonePage.nextButton.setOnClickListener(ActionClickListener(this, 0))

        val pwdField4 = binding.changePhone.passwordPage.passwordInput
        val confirmBtn2 = binding.changePhone.passwordPage.nextButton
        // In changePhone the password field drives its next button through ConfirmPasswordWatcher,
        // and the tap submits that same field through PasswordSubmitListener kind 0.
        pwdField4.addTextChangedListener(ConfirmPasswordWatcher(confirmBtn2, this))
        confirmBtn2.setOnClickListener(PasswordSubmitListener(0, this, pwdField4))
        val codeField2 = binding.changePhone.phonePage.phoneInput
        val nextBtn3 = binding.changePhone.phonePage.nextButton
        codeField2.addTextChangedListener(ClearIconWatcher(codeField2, 1))
        codeField2.addTextChangedListener(ReEntryPasswordWatcher(nextBtn3, this))
        nextBtn3.setOnClickListener(RegSubmitListener(0, this, codeField2))

        binding.changePhone.codePage.codeView.setOnVerificationCodeCompleteListener(SmsCodeInputListener(this, 0))
        // The modifyPhone code page reuses VerificationCodeHandler kind 1, the same kind given to
        // the verifyCodePage at the start of this flow.
        binding.modifyPhone.codePage.codeView.setOnVerificationCodeCompleteListener(VerificationCodeHandler(this, 1))
        val bindPhoneField = binding.bindAccount.phonePage.phoneInput
        binding.bindAccount.phonePage.nextButton.setOnClickListener(ClickHandler(this, 0, bindPhoneField))
        binding.bindAccount.codePage.codeView.setOnVerificationCodeCompleteListener(VerificationCodeHandler(this, 0))
        val pwdField5 = binding.bindAccount.passwordPage.passwordInput
        val bindBtn = binding.bindAccount.passwordPage.nextButton
        // The bind password gets the same 20-character cap and SpecialCharFilter as the
        // changePhone password field.
        pwdField5.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(20),
            SpecialCharFilter()
        )
        pwdField5.addTextChangedListener(NullableTextWatcher(bindBtn, this))
        bindBtn.setOnClickListener(PasswordSubmitListener(1, this, pwdField5))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped here as well, because the screen can be destroyed without passing
        // through a first-page back press.
        countdownTimer?.stop()
    }

    /**
     * Returns false after showing one toast. An empty string gets the "enter a phone number"
     * toast; text that does not start with "1" or is shorter than 11 characters gets the "enter a
     * correct number" toast. For example, "1381234567" (10 characters) fails, while "138123456789"
     * passes because longer input and non-digits are not checked.
     */
    fun validatePhone(phone: String): Boolean {
        if (phone.isEmpty()) {
            showToast(this, "请输入手机号")
            return false
        } else if (!phone.startsWith("1") || phone.length < 11) {
            showToast(this, "请输入正确的手机号")
            return false
        }
        return true
    }

    fun startCountdown(label: TextView) {
        // Stopping first means a restarted countdown never runs alongside the old one. If
        // validateResult is null, the old timer is stopped and no new one starts.
        countdownTimer?.stop()
        validateResult?.let { result ->
            val timer = TickTimer(result.exprieTime.toLong(), CountdownCallback(label, this))
            countdownTimer = timer
            timer.start()
        }
    }

    /**
     * The result goes to ActionLambda kind 2 built on the same vm instance that makes the request.
     */
    fun requestImageCode() {
        val regVm = vm
        regVm.launchRequest(
            "ppclient/msg/getImageCode",
            arrayOf<Any>(QueryGraphCodeReq()),
            false,
            false,
            null,
            callback = ActionLambda(2, regVm)
        )
    }

    /** The server wants the slider puzzle before it sends the SMS code; its answer is handled as one. */
    fun startSlider() {
        // The popup's result reaches ValidateResultHandler kind 0, the same handler kind that
        // observes vm.validateResult. This way a slider answer and a view-model answer follow one
        // path.
        val pop = ValidatePop(this)
        pop.setListener { res -> ValidateResultHandler(this, 0).invoke(res) }
        showPopup(pop)
    }

    fun focusInput(input: EditText) {
        // Focus flags are set before requestFocus because a field may have been made unfocusable,
        // as the bind phone field is in flowType 4. Soft input mode 5 is
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks the keyboard to show.
        input.isFocusable = true
        input.isFocusableInTouchMode = true
        input.requestFocus()
        window.setSoftInputMode(5)
    }

    /**
     * Attached to the register phone field to update the get-code button. Non-empty text posts
     * ViewAlphaFullRunnable kind 0, empty text posts ViewAlphaHalfRunnable kind 0, and both go
     * through runOnUiThread.
     */
    class AgreementLinkWatcher(
        private val target: TextView,
        private val host: RegV2Activity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                host.runOnUiThread(ViewAlphaFullRunnable(target, 0))
            } else {
                host.runOnUiThread(ViewAlphaHalfRunnable(target, 0))
            }
        }
    }

    /**
     * Drives the resend label from the timer. While seconds remain, the label is grey, reads for
     * example "42s 后重新获取", and has no click listener, so taps do nothing. At zero or below, it
     * turns teal, reads "重新获取", gets ClickDispatcher kind 1 back, and stops its own timer.
     */
    class CountdownCallback(
        private val target: TextView,
        private val host: RegV2Activity
    ) : TickListener {
        override fun onTick(timer: TickTimer, remainingSeconds: Long) {
            if (remainingSeconds <= 0) {
                target.setTextColor(Color.parseColor("#3AD3C1"))
                target.text = "重新获取"
                target.setOnClickListener(ClickDispatcher(host, 1))
                timer.stop()
            } else {
                target.setTextColor(Color.parseColor("#989EB4"))
                target.text = "${remainingSeconds}s 后重新获取"
                target.setOnClickListener(null)
            }
        }
    }

    /**
     * Used on the findPassword confirm field. On every change it reads both fields fresh, passing
     * null for a field with no text, and posts RunnableTask kind 0 for the confirm button.
     */
    class DualFieldWatcherFourth(
        private val field1: ClearEditText,
        private val field2: ClearEditText,
        private val host: RegV2Activity,
        private val target: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val v1 = field1.text?.toString()
            val v2 = field2.text?.toString()
            host.runOnUiThread(RunnableTask(target, v1, v2, 0))
        }
    }

    /**
     * Same behaviour as DualFieldWatcherFourth, attached to the first findPassword password field
     * so that edits to either field re-evaluate the button.
     */
    class DualFieldWatcherThird(
        private val field1: ClearEditText,
        private val field2: ClearEditText,
        private val host: RegV2Activity,
        private val target: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val v1 = field1.text?.toString()
            val v2 = field2.text?.toString()
            host.runOnUiThread(RunnableTask(target, v1, v2, 0))
        }
    }

    /**
     * Used on the register confirm field. It reads both fields and posts RunnableDispatcher kind 0
     * for the register submit button.
     */
    class DualFieldWatcherSecondary(
        private val field1: ClearEditText,
        private val field2: ClearEditText,
        private val host: RegV2Activity,
        private val target: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val v1 = field1.text?.toString()
            val v2 = field2.text?.toString()
            host.runOnUiThread(RunnableDispatcher(target, v1, v2, 0))
        }
    }

    /**
     * Same behaviour as DualFieldWatcherSecondary, attached to the first register field, so the
     * button reflects the latest text of both inputs.
     */
    class DualFieldWatcherPrimary(
        private val field1: ClearEditText,
        private val field2: ClearEditText,
        private val host: RegV2Activity,
        private val target: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val v1 = field1.text?.toString()
            val v2 = field2.text?.toString()
            host.runOnUiThread(RunnableDispatcher(target, v1, v2, 0))
        }
    }

    /**
     * Adapts a one-argument function into a LiveData Observer, discarding the function's return
     * value. equals and hashCode defer to the wrapped function, so two adapters around the same
     * function instance are equal and hash alike. Every call site in onCreate builds a new
     * handler, so the adapters registered there are all distinct.
     */
    class LiveDataObserverAdapter(
        private val function: (Any?) -> Any?
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    /**
     * Attached to the modifyPhone new-phone input, not to a password field. Non-empty text posts
     * AlphaResetRunnable kind 1 and empty text posts ViewAlphaMixedRunnable kind 0, both for its
     * next button.
     */
    class NewPasswordWatcher(
        private val target: TextView,
        private val host: RegV2Activity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                host.runOnUiThread(AlphaResetRunnable(target, 1))
            } else {
                host.runOnUiThread(ViewAlphaMixedRunnable(target, 0))
            }
        }
    }

    /**
     * Attached to the changePhone password input. It switches that page's next button between
     * ViewAlphaFullRunnable and ViewAlphaHalfRunnable kind 1, depending on whether the text is
     * empty.
     */
    class ConfirmPasswordWatcher(
        private val target: TextView,
        private val host: RegV2Activity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                host.runOnUiThread(ViewAlphaFullRunnable(target, 1))
            } else {
                host.runOnUiThread(ViewAlphaHalfRunnable(target, 1))
            }
        }
    }

    /**
     * Attached to the changePhone phone input. Non-empty text posts ViewAlphaFullResetRunnable
     * kind 1 and empty text posts AlphaFadeRunnable kind 2.
     */
    class ReEntryPasswordWatcher(
        private val target: TextView,
        private val host: RegV2Activity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                host.runOnUiThread(ViewAlphaFullResetRunnable(target, 1))
            } else {
                host.runOnUiThread(AlphaFadeRunnable(target, 2))
            }
        }
    }

    /**
     * Attached to the findPassword phone input. It uses the same runnable types as
     * ReEntryPasswordWatcher but with kinds 0 and 1.
     */
    class PasswordHintWatcher(
        private val target: TextView,
        private val host: RegV2Activity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                host.runOnUiThread(ViewAlphaFullResetRunnable(target, 0))
            } else {
                host.runOnUiThread(AlphaFadeRunnable(target, 1))
            }
        }
    }

    /**
     * Attached to the bind password field. It takes a nullable Editable and treats null like empty
     * text, so null posts AlphaResetRunnable kind 2 and non-empty text posts
     * ViewAlphaMixedRunnable kind 1.
     */
    class NullableTextWatcher(
        private val target: TextView,
        private val host: RegV2Activity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s?.isNotEmpty() == true) {
                host.runOnUiThread(ViewAlphaMixedRunnable(target, 1))
            } else {
                host.runOnUiThread(AlphaResetRunnable(target, 2))
            }
        }
    }
}
