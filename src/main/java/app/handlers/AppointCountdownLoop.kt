/*
 * Counts down from a number of seconds, posting the remaining time each second as zero-padded
 * HH:mm:ss inside a format template, then clearing the text and calling the optional callback.
 */
package app.handlers

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

/**
 * AppointInfoVm.setCountdown 的倒计时：每秒把剩余时间（HH:mm:ss）用
 * String.format(template, time) 写到 data，结束后清空 data 并调用 onFinish。
 */
internal suspend fun AppointCountdownLoop(
    seconds: Int,
    data: MutableLiveData<String>,
    template: String,
    onFinish: (() -> Unit)?
) {
    var countDownStr = seconds
    while (countDownStr > 0) {
        // Example: 3725 seconds gives 62 minutes, so h=1, m=2, s=5, shown as 01:02:05.
        val time = countDownStr / 60
        val h = time / 60
        val m = time % 60
        val s = countDownStr % 60
        val hStr = "${if (h > 9) h else "0${h}"}:${if (m > 9) m else "0${m}"}:${if (s > 9) s else "0${s}"}"
        data.postValue(String.format(template, hStr))
        delay(1000)
        countDownStr--
    }
    // Runs only after the loop ends, also when seconds is zero or negative; cancellation during
    // delay skips it.
    data.postValue("")
    onFinish?.invoke()
}

/** The countdown as a coroutine block, for Java callers (`vm.launch(AppointCountdownLoopKt.appointCountdownBlock(...))`). */
fun appointCountdownBlock(
    seconds: Int,
    data: MutableLiveData<String>,
    template: String,
    onFinish: (() -> Unit)?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { AppointCountdownLoop(seconds, data, template, onFinish) }
