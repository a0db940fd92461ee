/*
 * Counts down seconds for an order. Each second it puts the remaining HH:mm:ss in place of #{TIME}
 * in a template and posts the result to the view model's tipText, with the time bold and green. At
 * the end it posts an empty string and runs the callback. The block wrapper lets Java launch it
 * and accepts a callback that returns a value.
 */
package app.handlers

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import info.cd120.two.registration.vm.AppointOrderInfoVm
import kotlinx.coroutines.delay

/**
 * AppointOrderInfoVm.setCountdown 的倒计时：把 fmtTemplate 中的 #{TIME} 替换为剩余时间，
 * 加粗并着色后写入 vm.tipText；结束后清空并调用 onFinish。
 */
internal suspend fun AppointOrderCountdown(
    countdown: Int,
    fmtTemplate: String,
    vm: AppointOrderInfoVm,
    onFinish: () -> Unit
) {
    val countDown = vm.tipText
    var countDownStr = countdown
    while (countDownStr > 0) {
        val time = countDownStr / 60
        val h = time / 60
        val m = time % 60
        val s = countDownStr % 60
        val hStr = "${if (h > 9) h else "0$h"}:${if (m > 9) m else "0$m"}:${if (s > 9) s else "0$s"}"
        val resultStr = fmtTemplate.replace("#{TIME}", hStr)
        val spannable = SpannableString(resultStr)
        // Finds the first occurrence of the time text; without #{TIME} the text goes unstyled, and
        // identical digits earlier in the template would get the styling instead.
        val start = resultStr.indexOf(hStr)
        if (start != -1) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + hStr.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#31a055")),
                start,
                start + hStr.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        countDown.postValue(spannable)
        delay(1000)
        countDownStr--
    }
    // Reached only after the loop ends, also for a zero or negative countdown; cancellation skips
    // it and onFinish.
    countDown.postValue("")
    onFinish()
}

/** The countdown as a coroutine block, for Java callers (`vm.launch(AppointOrderCountdownKt.appointOrderCountdownBlock(...))`). */
fun appointOrderCountdownBlock(
    countdown: Int,
    fmtTemplate: String,
    vm: AppointOrderInfoVm,
    onFinish: () -> Any?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { AppointOrderCountdown(countdown, fmtTemplate, vm) { onFinish() } }
