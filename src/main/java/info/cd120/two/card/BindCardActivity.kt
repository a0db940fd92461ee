package info.cd120.two.card

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.VmBindingActivity
import app.click.BindCardAuthAction
import common.toast
import holder.ValueHolder
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.common.GetSmsCodeReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.card.databinding.CardLibActivityBindCardBinding
import info.cd120.two.card.databinding.CardLibAuthPopBinding
import info.cd120.two.card.vm.BindCardVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.isSuccess

/**
 * 绑定就诊卡
 */
class BindCardActivity : VmBindingActivity<CardLibActivityBindCardBinding, BindCardVm>() {

    /**
     * May be null when the route has no "organ", so every use below is null-safe.
     */
    val organ by lazy {
        val url = Router.getInstance().currentUrl
        Router.getInstance().buildWithEncodeUrl(url).getParcelable<CardOrganBean>("organ")
    }

    /**
     * These holders carry state between LiveData callbacks. The cred-type observer sets
     * selectedDic, cardLiveData sets pendingCardNo, and existCardLiveData sets pendingPhone.
     */
    private var selectedDic: ValueHolder<DicBean>? = null
    private var pendingCardNo: ValueHolder<String>? = null
    private var pendingPhone: ValueHolder<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "绑定就诊卡"
        binding.statusView.text = organ?.bindTips

        binding.fourthLabel.setOnClickListener {
            // Taps do nothing until the cred-type list has arrived and set selectedDic.
            selectedDic?.let {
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
                                    selectedDic = null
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

        binding.sixthLabel.setOnClickListener {
            CardFaceCheckTipsPop.show(this)
        }

        binding.titleView.setOnClickListener {
            Router.getInstance().navigation(ArouterDispatcher.PATH_CARD_URL, organ?.bindCardUrl.orEmpty())
        }

        // The first cred type is shown as the default. The sixth label appears only when there are
        // entries. A stored card number is checked again against the new list.
        viewModel.credTypeListLiveData.observe(this) {
            binding.fifthLabel.text = it?.payload?.firstOrNull()?.credTypeName
            binding.sixthLabel.visibility = if (!it?.payload.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.fourthLabel.text = it?.dic?.value?.dicValue
            selectedDic = it?.dic
            pendingCardNo?.let {
                viewModel.checkCard(it.value)
            }
        }
        viewModel.bindResultLiveData.observe(this) {
            // The result intent's DIC_KEY and DIC_MSG extras feed the pop, then the screen closes.
            showPointsObtainedPop(
                it.getStringExtra("DIC_KEY"), it.getStringExtra("DIC_MSG")
            )
            finish()
        }
        viewModel.cardLiveData.observe(this) {
            viewModel.dicList(DicType.PATIENT_TYPE)
            viewModel.credTypeList(DicType.PATIENT_TYPE)
            // Kept so the cred-type observer can run checkCard once the lists arrive.
            pendingCardNo = it
        }

        viewModel.existCardLiveData.observe(this) {
            pendingPhone = it
            viewModel.requestPhone(patientName = it.value)
        }
        viewModel.phoneLiveData.observe(this) {
            // The dialog opens only after existCardLiveData has set pendingPhone. Its value is the
            // patient name, and the card number falls back to empty.
            pendingPhone?.let { p ->
                AuthPop(it, BindCardAuthAction(patientName = p.value, cardNo = pendingCardNo?.value.orEmpty())).showAtLocation(
                    null,
                    Gravity.CENTER,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Exposes this activity to the layout as BR.host.
     */
    override fun bindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>()
        array.put(BR.host, this)
        return array
    }

    inner class AuthPop(
        val phone: String,
        val verifier: BindCardAuthAction
    ) : BaseCenterPop<CardLibAuthPopBinding>(this@BindCardActivity.getSelf()) {

        var res: ValidateRes? = null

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
}
