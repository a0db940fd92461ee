package info.cd120.two.card

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.VmBindingActivity
import app.click.BindCardAuthAction
import app.util3.showToast as toast
import app.click.MedicalInsuranceType
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.utils.KeyboardUtils
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.common.GetSmsCodeReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.card.databinding.CardLibActivityBindCardBinding
import info.cd120.two.card.databinding.CardLibAuthPopBinding
import info.cd120.two.card.vm.BindCardVm
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util3.isSuccess

/**
 * 绑定就诊卡
 */
class BindCardActivity : VmBindingActivity<CardLibActivityBindCardBinding, BindCardVm>() {

    /**
     * May be null when the route has no "organ", so every use below is null-safe.
     */
    val organ by lazy {
        intent.getParcelableExtra<CardOrganBean>("organ")
    }

    /**
     * The three pickers, built on the first tap and then reused: the ID type (selectedDic), the
     * bind mode (pendingCardNo) and the child's insurance type (pendingPhone).
     */
    @JvmField var selectedDic: OptionsPickerView<Any>? = null
    @JvmField var pendingCardNo: OptionsPickerView<Any>? = null
    @JvmField var pendingPhone: OptionsPickerView<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "绑定就诊卡"
        binding.statusView.text = organ?.bindTips

        binding.fourthLabel.setOnClickListener {
            // Bind by card number (mode 0) or by ID number (mode 1).
            KeyboardUtils.hideSoftInput(this)
            if (pendingCardNo == null) {
                pendingCardNo = picker("卡类型", listOf("通过就诊卡号绑卡", "通过证件号绑卡")) { viewModel.bindModeLiveData.value = it }
            }
            pendingCardNo?.show()
        }
        binding.fifthLabel.setOnClickListener {
            // The hospital's ID types are asked once; the observer below opens the picker.
            KeyboardUtils.hideSoftInput(this)
            viewModel.loadCredTypes(organ?.organCode)
        }

        binding.sixthLabel.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (pendingPhone == null) {
                pendingPhone = picker("儿童医保类型", MedicalInsuranceType.values().map { it.label }) { viewModel.ybTypeLiveData.value = it }
            }
            pendingPhone?.show()
        }

        binding.titleView.setOnClickListener {
            viewModel.submit(organ)
        }

        viewModel.credTypeListLiveData.observe(this) { types ->
            if (selectedDic == null) {
                selectedDic = picker("证件类型", types) { viewModel.credTypeLiveData.value = types.getOrNull(it) }
            }
            selectedDic?.show()
        }
        viewModel.bindResultLiveData.observe(this) { res ->
            if (res.isSuccess()) {
                toast("绑定成功", false)
                finish()
            } else if (res.errCode == "2130001") {
                // No such card at this hospital: fill the form again, or register a new card.
                CommonCenterPop.show(
                    self, "您填写的信息未查询到相关卡，请确认是否填写错误，或注册新卡", "注册卡",
                    { dialog, _ -> dialog.dismiss(); RegCardActivity.start(self, organ, null, null, viewModel.ybTypeLiveData.value) },
                    "重新填写", null
                )
            } else {
                toast(res.msg ?: "绑定失败", false)
            }
        }
        viewModel.phoneLiveData.observe(this) {
            // The card found has a phone: the bind needs the SMS code sent there.
            AuthPop(it, BindCardAuthAction(this, it)).show()
        }
    }

    private fun picker(title: String, items: List<Any>, onPick: (Int) -> Unit): OptionsPickerView<Any> =
        OptionsPickerBuilder(this) { options1, _, _, _ -> onPick(options1) }.setTitleText(title).build<Any>().apply { setPicker(items) }

    /**
     * Exposes this activity to the layout as BR.host.
     */
    override fun getExtraBindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>()
        array.put(BR.host, this)
        return array
    }

    inner class AuthPop(
        val phone: String,
        val verifier: BindCardAuthAction
    ) : BaseCenterPop<CardLibAuthPopBinding>(this@BindCardActivity.self) {

        var res: ValidateRes? = null

        private fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)

        override fun onCreate() {
            binding.closeButton.setOnClickListener {
                dismiss()
            }
            binding.cancelButton.setOnClickListener {
                dismiss()
            }
            binding.confirmButton.setOnClickListener {
                // verifyCode is not suspending, but both buttons go through launch.
                launch { verifyCode() }
            }
            binding.sendCodeButton.setOnClickListener {
                launch { sendCode() }
            }
            binding.phoneText.text = phone
        }

        /** verifyCode / sendCode for the shared dispatchers (ActionClickListener 5, ClickDispatcher4 8). */
        fun verify() = verifyCode()

        suspend fun send() = sendCode()

        private fun verifyCode() {
            // res is set only after a successful sendCode, so verifying needs a fetched code
            // first.
            val res = res ?: return toast("请获取验证码", false)
            val authKey = res.authKey
            val smsCode = binding.codeInput.text?.toString()
            if (smsCode.isNullOrEmpty()) {
                return toast("请输入验证码", false)
            }
            verifier.verify(this, authKey, smsCode)
        }

        private suspend fun sendCode() {
            // Disabled before the request so repeated taps send nothing. It stays disabled when
            // the server refuses further codes.
            binding.sendCodeButton.isEnabled = false
            binding.sendCodeButton.text = "获取中..."
            val res = CommonApiService.getService().getSmsCode(GetSmsCodeReq(phone, "normal").also {
                it.busiCode = "bindCard"
            })
            val data = res.data
            if (isSuccess(res) && data != null) {
                this.res = data
                if (data.isCanNext) {
                    binding.codeInput.hint = "请输入验证码"
                    // Count down until a new code may be requested
                    var exprieTime = data.exprieTime
                    // With exprieTime 60 the button shows 60s down to 1s, one step per second,
                    // then re-enables after about 60 seconds. A value of 0 or less re-enables at
                    // once.
                    while (exprieTime > 0) {
                        binding.sendCodeButton.text = "重新获取（${exprieTime}s）"
                        delay(1000)
                        exprieTime--
                    }
                    binding.sendCodeButton.isEnabled = true
                    binding.sendCodeButton.text = "获取验证码"
                } else {
                    binding.sendCodeButton.text = "验证码获取已超额"
                }
            } else {
                // On failure the button comes back immediately and the server message is shown, or
                // a fallback text.
                binding.sendCodeButton.isEnabled = true
                binding.sendCodeButton.text = "获取验证码"
                toast(res.msg ?: "未知错误", false)
            }
        }
    }

    companion object {
        const val requestCode = 0
    }
}
