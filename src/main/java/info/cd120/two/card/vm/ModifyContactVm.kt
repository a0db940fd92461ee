package info.cd120.two.card.vm

import app.card.callback.ContactCountdownTimer
import androidx.lifecycle.MutableLiveData
import app.util3.isSuccess
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.UpdateContactPhoneReq
import info.cd120.two.base.api.model.common.GetSmsCodeReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.common.BaseViewModel

class ModifyContactVm : BaseViewModel() {
    @JvmField
    var validateResult: ValidateRes? = null

    val countdownSeconds = MutableLiveData<Long>()
    val codeMessage = MutableLiveData<String>()

    @JvmField
    var countDownTimer: ContactCountdownTimer? = null

    /** The card whose contact phone is changed. */
    var cardId: String? = null

    /** Sends the SMS code to [phone] and starts the resend countdown. */
    fun sendSmsCode(phone: String) {
        val req = GetSmsCodeReq(phone, "normal").apply { busiCode = "updateCardPhone" }
        request("ppclient/msg/getauthcode", arrayOf<Any>(req)) { res: ValidateRes ->
            validateResult = res
            showToast("短信已发送，请注意查收")
            // Cancel any running countdown before starting a new one.
            countDownTimer?.cancel()
            countDownTimer = ContactCountdownTimer(this).also { it.start() }
        }
    }

    /**
     * Changes the card's contact phone to [newTel], checked by the SMS code [ticket]. Success posts
     * null to [codeMessage], a refusal the hospital's message.
     */
    fun updateContact(ticket: String, newTel: String) {
        val req = UpdateContactPhoneReq(ticket, validateResult?.authKey, cardId, newTel)
        request("ppclient/cardservice/updatePhoneAfterVerifySmsCode", arrayOf<Any>(req), true, true, showError = false) { res: BaseResponse<*> ->
            if (res.isSuccess()) {
                showToast("修改成功")
                codeMessage.postValue(null)
            } else {
                codeMessage.postValue(res.msg ?: "修改失败")
            }
        }
    }

    /**
     * Stops the timer when this ViewModel is cleared; nothing happens if it is null.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }
}
