/*
 * Counts down from diff once per second, posting a waiting message with the formatted remaining
 * time, then clears the text.
 */
package app.vm

import info.cd120.two.ui.online.vm.ChatVm
import kotlinx.coroutines.delay

data object LoadDescCountdown {
    suspend fun ChatVm.load(diff: Int) {
        for (i in diff downTo 1) {
            timerText.postValue("医生将在${ChatVm.formatSeconds(this, i)}内接诊")
            delay(1000)
        }
        timerText.postValue("")
    }
}
