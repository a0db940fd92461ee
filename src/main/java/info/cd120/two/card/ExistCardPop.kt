/*
 * Shows a centred popup with an existing card's patient details and, for some cards, collects an
 * SMS verification code before confirming. onCreate decides once whether the card needs
 * verification, fills the text views and wires the buttons. The get-code handler stores the
 * server's ValidateRes in res, and the confirm handler reads its authKey from there, so a code
 * must be requested before confirm can go on. onConfirm gets the popup itself plus the ticket and
 * code, both null when no verification is needed. The two nested coroutine classes repeat the
 * get-code and confirm steps as standalone suspend functions that share the same res and binding.
 */
package info.cd120.two.card

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.common.GetSmsCodeReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.card.databinding.CardLibExistCardPopBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util3.showToast
import app.util3.isSuccess
import app.util3.setVisible

internal class ExistCardPop(
    ctx: BaseActivity<*>,
    val hint: String,
    val card: CardBean?,
    private val onConfirm: (ExistCardPop, ticket: String?, smsCode: String?) -> Unit
) : BaseCenterPop<CardLibExistCardPopBinding>(ctx) {

    val ctx: Context = ctx

    /**
     * Stays null until a get-code request succeeds; a later success replaces it, and a failed
     * request leaves it as it was.
     */
    var res: ValidateRes? = null

    override fun onCreate() {
        val tel = card?.tel
        // SMS verification is only required for HXD2 cards with a valid 11-digit phone number
        val exist = card?.organCode == "HXD2" && !tel.isNullOrEmpty()
                && tel.all { it.isDigit() } && tel.length == 11
        binding.iconImage.setOnClickListener {
            dismiss()
        }
        binding.secondInfoText.setOnClickListener {
            dismiss()
        }
        binding.thirdInfoText.setOnClickListener {
            lifecycleScope.launch {
                var ticket: String? = null
                var smsCode: String? = null
                // When verification is not needed, ticket and smsCode stay null and onConfirm is
                // called at once.
                if (exist) {
                    // Checks that a code was requested, not that it was typed, so confirm shows a
                    // toast and stops until a request has succeeded.
                    if (res == null) {
                        "请获取验证码".showToast(false)
                        return@launch
                    }
                    ticket = res!!.authKey
                    // A null or empty field is rejected by the next check, so onConfirm never gets
                    // a blank code for a card that needs verification.
                    smsCode = binding.inputEdit.text?.toString()
                    if (smsCode.isNullOrEmpty()) {
                        "请输入验证码".showToast(false)
                        return@launch
                    }
                }
                // The popup is not dismissed here; it stays open unless the callback closes it.
                onConfirm(this@ExistCardPop, ticket, smsCode)
            }
        }
        binding.actionText.text = hint
        binding.firstInfoText.text = "姓名：${card?.patientName}"
        binding.valueText.text = "证件类型：${card?.credTypeName}"
        binding.labelText.text = "证件号码：${card?.credNo}"
        binding.titleText.text = "年龄：${card?.patientAgeName}"
        binding.hintText.text = "性别：${card?.genderName}"
        // Hides both SMS rows (phone and code input) for cards that need no verification.
        binding.secondRow.setVisible(exist)
        binding.firstRow.setVisible(exist)
        if (exist) {
            binding.fifthInfoText.text = tel
            binding.fourthInfoText.setOnClickListener {
                lifecycleScope.launch {
                    // Disabling first keeps repeated taps from sending overlapping requests while
                    // this one is in flight.
                    binding.fourthInfoText.isEnabled = false
                    binding.fourthInfoText.text = "获取中..."
                    val response = CommonApiService.invoke().getSmsCode(
                        GetSmsCodeReq(tel, "normal").apply { busiCode = "bindCard" }
                    )
                    val data = response.data
                    // On failure the button is enabled again at once and the toast shows the
                    // server's msg, or a fallback text when msg is null.
                    if (!response.isSuccess || data == null) {
                        binding.fourthInfoText.isEnabled = true
                        binding.fourthInfoText.text = "获取验证码"
                        (response.msg ?: "未知错误").showToast(false)
                        return@launch
                    }
                    res = data
                    // When isCanNext is false the button stays disabled for the rest of this
                    // popup's life.
                    if (res!!.isCanNext) {
                        binding.inputEdit.hint = "请输入验证码"
                        // With exprieTime 60 the label counts 60s, 59s … 1s about once a second,
                        // then the button is enabled again; a value of zero or less skips the
                        // countdown.
                        var second = res!!.exprieTime
                        while (second > 0) {
                            binding.fourthInfoText.text = "重新获取（${second}s）"
                            delay(1000)
                            second--
                        }
                        binding.fourthInfoText.isEnabled = true
                        binding.fourthInfoText.text = "获取验证码"
                    } else {
                        binding.fourthInfoText.text = "验证码获取已超额"
                    }
                }
            }
        }
    }

    /** Sends the SMS code to [tel] and counts down on the button until another may be asked. */
    class CountdownCoroutine(private val pop: ExistCardPop, private val tel: String?, continuation: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * Follows the same steps as the get-code click handler in onCreate, but returns early when
         * isCanNext is false.
         */
        override suspend fun invoke(p1: CoroutineScope) {
            val button = pop.binding.fourthInfoText
            button.isEnabled = false
            button.text = "获取中..."
            val response = CommonApiService.invoke().getSmsCode(GetSmsCodeReq(tel, "normal").apply { busiCode = "bindCard" })
            val data = response.data
            if (!response.isSuccess || data == null) {
                button.isEnabled = true
                button.text = "获取验证码"
                (response.msg ?: "未知错误").showToast(false)
                return
            }
            pop.res = data
            if (!data.isCanNext) {
                button.text = "验证码获取已超额"
                return
            }
            pop.binding.inputEdit.hint = "请输入验证码"
            var second = data.exprieTime
            while (second > 0) {
                button.text = "重新获取（${second}s）"
                delay(1000)
                second--
            }
            button.isEnabled = true
            button.text = "获取验证码"
        }
    }

    /**
     * The confirm button. When the card needs SMS verification ([agreed]) a code must have been
     * asked and typed; the popup is then handed to onConfirm with the code's authKey and the code.
     */
    class AgreementCoroutine(private val agreed: Boolean, private val pop: ExistCardPop, continuation: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            var ticket: String? = null
            var smsCode: String? = null
            if (agreed) {
                // showToast returns Unit, so the elvis both shows the message and ends invoke when
                // no code has been requested.
                val res = pop.res ?: return "请获取验证码".showToast(false)
                ticket = res.authKey
                smsCode = pop.binding.inputEdit.text?.toString()
                if (smsCode.isNullOrEmpty()) return "请输入验证码".showToast(false)
            }
            // The nested class can call the private onConfirm because it is declared inside
            // ExistCardPop.
            pop.onConfirm(pop, ticket, smsCode)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val RESULT_OK_CODE = 0
    }
}
