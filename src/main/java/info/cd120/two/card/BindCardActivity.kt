package info.cd120.two.card

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.VmBindingActivity
import app.callback.ActionLambda
import app.callback.ClickActionListener
import app.callback.ClickDispatcher2
import app.callback.DispatchCallback
import app.click.BindCardAuthAction
import app.util3.showToast as toast
import holder.ValueHolder
import com.bigkoo.pickerview.view.OptionsPickerView
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.common.GetSmsCodeReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.card.databinding.CardLibActivityBindCardBinding
import info.cd120.two.card.databinding.CardLibAuthPopBinding
import info.cd120.two.card.vm.BindCardVm
import info.cd120.two.card.vm.credType
import info.cd120.two.card.vm.credTypeName
import info.cd120.two.card.vm.payload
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
     * The pickers the shared click handlers build on first use and then reuse. Only pendingPhone
     * is used: the insured region's picker (sixthLabel, ClickActionListener 9). The first commit's
     * screen picks the bind mode in ModeSelectActivity (fourthLabel) and the ID type in
     * CardIdTypeSelectPop (fifthLabel), so nothing creates the handlers that would build
     * pendingCardNo (the two-item bind-mode picker, ClickDispatcher4 7) or selectedDic (an ID type
     * picker, app.providers.DispatchLambda 8): both stay null.
     */
    @JvmField var selectedDic: OptionsPickerView<Any>? = null
    @JvmField var pendingCardNo: OptionsPickerView<Any>? = null
    @JvmField var pendingPhone: OptionsPickerView<Any>? = null

    /** The bind mode as ModeSelectActivity takes it; the cred-type observer sets it. */
    private var selectedMode: ValueHolder<DicBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "绑定就诊卡"
        binding.statusView.text = organ?.bindTips

        binding.fourthLabel.setOnClickListener {
            // Taps do nothing until the cred-type list has arrived and set selectedMode.
            selectedMode?.let {
                ModeSelectActivity.show(
                    this@BindCardActivity,
                    it,
                    object : ActivityResultCallback<ActivityResult> {
                        override fun onActivityResult(result: ActivityResult) {
                            if (result.resultCode == RESULT_OK) {
                                val data = result.data
                                val key = data?.getStringExtra(ModeSelectActivity.KEY_DIC_TYPE_KEY)
                                if (key != null) {
                                    viewModel.requestCredType(key)
                                    // Stays null until credTypeListLiveData emits again, so taps
                                    // in between are ignored.
                                    selectedMode = null
                                }
                            }
                        }

                    })
            }
        }
        binding.fifthLabel.setOnClickListener {
            CardIdTypeSelectPop.show(
                this@BindCardActivity,
                viewModel.credTypeListLiveData.value?.payload?.map {
                    // A null type or name becomes a single space.
                    CardIdTypeSelectPop.IdType(it.credType ?: " ", it.credTypeName ?: " ")
                }.orEmpty()
            ) {
                viewModel.requestCredTypeList(idType = it.id)
            }
        }

        // The insured region (HXFYMS): its picker sets ybTypeLiveData, which the label shows.
        binding.sixthLabel.setOnClickListener(ClickActionListener(9, this))

        // The form's check, then (HXD2) the card's lookup or the bind.
        binding.titleView.setOnClickListener(ClickDispatcher2(9, this))

        viewModel.credTypeListLiveData.observe(this) {
            selectedMode = ValueHolder(viewModel.bindModeDic())
        }
        // The hospital's ID types (all but "16" are offered), for the ID type pop; the bind mode
        // comes with them.
        viewModel.dicList.observe(this, ActionLambda(9, viewModel)::invoke)
        viewModel.loadCredTypes(organ?.organCode)
        // Bound: a toast, the screen closes 300 ms later; no such card (2130001): fill the form
        // again, or register a new card with the answer's details.
        viewModel.bindResultLiveData.observe(this, DispatchCallback(12, this)::invoke)
        // The card found has a phone: the bind needs the SMS code sent there.
        viewModel.phoneLiveData.observe(this, ActionLambda(6, this)::invoke)
    }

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
