/*
 * Runs a 120000 ms countdown with a tick every 1000 ms, posting the remaining milliseconds (not
 * seconds) to the view model.
 */
package app.card.callback

import android.os.CountDownTimer
import info.cd120.two.card.vm.ModifyContactVm

/** 修改联系方式的 2 分钟倒计时，每秒把剩余毫秒数发给 vm.countdownSeconds，结束时发 0。 */
class ContactCountdownTimer(private val vm: ModifyContactVm) : CountDownTimer(2 * 60 * 1000L, 1000L) {
    override fun onTick(millis: Long) {
        vm.countdownSeconds.postValue(millis)
    }

    override fun onFinish() {
        // Posts an explicit 0 because the last tick can report a value above zero.
        vm.countdownSeconds.postValue(0L)
    }
}
