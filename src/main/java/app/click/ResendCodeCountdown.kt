/*
 * Counts down the resend button's label once a second from res.exprieTime, then re-enables the
 * button with its default label.
 */
package app.click

import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.card.RegCardActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun RegCardActivity.resendCodeCountdown(res: ValidateRes) {
    var countdown = res.exprieTime
    // For example, exprieTime 3 shows 3s, 2s and 1s over three seconds, while zero or less skips
    // straight to re-enabling. If the coroutine is cancelled during delay, the closing block never
    // runs.
    while (countdown > 0) {
        with(binding) { resendButton.text = "重新获取（${countdown}s）" }
        delay(1000)
        countdown--
    }
    with(binding) {
        resendButton.isEnabled = true
        resendButton.text = "获取验证码"
    }
}

/** resendCodeCountdown as a coroutine body, for the Java dispatcher that launches it (CallbackHandler 15). */
class ResendCodeCountdown(private val res: ValidateRes, private val activity: RegCardActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.resendCodeCountdown(res)
}
