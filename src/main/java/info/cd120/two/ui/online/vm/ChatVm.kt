/*
 * Holds session state for ChatVm's screen. loadSessionDetail and refreshSession both call the same
 * session-detail endpoint: the first posts the result into LiveData itself, and the second hands
 * it to SessionHandler. delayApply wraps a callback-style request as a suspend call. The timer,
 * text and take-type fields are public slots that other code reads and writes; nothing in this
 * class sets them.
 */
package info.cd120.two.ui.online.vm

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.medical.order.QueryTakeTypeRes
import info.cd120.two.base.api.model.netinquiry.DelayApplyReq
import info.cd120.two.base.api.model.netinquiry.QuerySessionDetailsReq
import info.cd120.two.base.api.model.netinquiry.SessionDetails
import info.cd120.two.base.common.BaseViewModel
import app.vm.SessionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ChatVm : BaseViewModel() {
    @JvmField
    var timer: Job? = null
    @JvmField
    var remainSeconds: Int? = null
    @JvmField
    val sessionDetailData = MutableLiveData<SessionDetails>()
    @JvmField
    val sessionDetailEvent = MutableLiveData<SessionDetails>()

    companion object{
        // Splits seconds into zero-padded hours, minutes and seconds. For example, 3725 gives min
        // 62, hour 1, then min 2 and second 5, so the result is "01:02:05". Hours above 99 keep
        // all their digits, so 360000 gives "100:00:00".
        fun formatSeconds(vm: ChatVm, s: Int): String {
            var min = s / 60
            var hour = min / 60
            min %= 60
            var second = s % 60

            //时分秒 位数格式化
            val hourStr = if(hour > 9) "$hour" else "0$hour"
            val minStr = if(min > 9) "$min" else "0$min"
            val secondStr = if(second > 9) "$second" else "0$second"
            //拼接时分秒
            return "$hourStr:$minStr:$secondStr"
        }

    }

    @JvmField
    val timerText = MutableLiveData<CharSequence>()

    @JvmField
    val messageText = MutableLiveData<String>()

    /**
     * Parsed once per view-model instance into an ARGB int.
     */
    val onlineGreenColor = Color.parseColor("#4FB971")

    /**
     * The caller stays suspended until the request's listener fires, then resumes with the raw
     * result. If the caller's coroutine is cancelled first, the wait ends; a later resume on that
     * continuation is ignored.
     */
    suspend fun delayApply(admId: String) = suspendCancellableCoroutine<Any?> { cont ->
        launchRequest("im/timeDelayApply/patient", DelayApplyReq(admId), listener = { result: Any? ->
            cont.resume(result)
        })
    }

    /**
     * Both LiveData get the same details object, which may be null. sessionDetailEvent is posted
     * only when showPrice is true, so its observers fire only on those loads.
     */
    fun loadSessionDetail(admId: String, showPrice: Boolean) {
        launchRequest(
            "im/session/detail/patient",
            QuerySessionDetailsReq(admId),
            listener = { details: SessionDetails? ->
                sessionDetailData.postValue(details)
                if (showPrice) sessionDetailEvent.postValue(details)
            }
        )
    }

    @JvmField
    val takeTypeResult = MutableLiveData<Pair<String, QueryTakeTypeRes?>>()

    /**
     * Reloads the session: the timer and sessionDetailEvent always, sessionDetailData (which sets
     * up the chat) only when notifyDetails is true (SessionHandler).
     */
    fun refreshSession(admId: String, notifyDetails: Boolean) {
        launchRequest("im/session/detail/patient", QuerySessionDetailsReq(admId), showLoading = false,
            callback = { details: SessionDetails -> SessionHandler(this, notifyDetails).invoke(details) })
    }
}
