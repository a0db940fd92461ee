/*
 * Keeps the contact-change screen's validation result, countdown seconds, code message and a
 * countdown timer that is cancelled once the ViewModel is cleared.
 */
package info.cd120.two.card.vm

import app.card.callback.ContactCountdownTimer
import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.common.BaseViewModel

class ModifyContactVm : BaseViewModel() {
    @JvmField
    var validateResult: ValidateRes? = null

    val countdownSeconds = MutableLiveData<Long>()
    val codeMessage = MutableLiveData<String>()

    @JvmField
    var countDownTimer: ContactCountdownTimer? = null

    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }
}
