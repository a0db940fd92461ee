/*
 * Handles the result of a permission request for an incoming call on the chat screen. Both
 * outcomes first clear every pending task on the handler and dismiss the popup held through
 * popupRef. A denial shows a toast and replies with a BUSY call message. A grant initialises a
 * video or audio room through the view model. If a room comes back, it replies ANSWER and opens
 * the call popup; otherwise it replies BUSY. Each reply carries a clone of the incoming message's
 * ext with its ext fields set to an empty JSON object. The nested callbacks only log the send
 * results.
 */
package app.online.callbacks

import android.os.Handler
import android.util.Log
import info.cd120.im.model.CallType
import app.im.call.CallCallback
import app.im.call.CallManager
import app.util3.showPopupWithCallback
import app.util3.showToast
import com.blankj.utilcode.util.PermissionUtils
import info.cd120.im.db.entity.IMExt
import info.cd120.two.base.api.model.netinquiry.RoomInfo
import info.cd120.two.base.api.model.netinquiry.VideoInitReq
import info.cd120.two.ui.online.ChattingActivity
import info.cd120.two.ui.online.pop.VideoCallPop
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class CallPermissionCallback(
    val handler: Handler,
    val popupRef: Ref.ObjectRef<WeakReference<BasePopupView>?>,
    val activity: ChattingActivity,
    val isVideo: Boolean,
    val sessionId: String,
    val messageExt: IMExt
) : PermissionUtils.SimpleCallback {
    override fun onDenied() {
        // Passing null removes every pending callback and message on this handler, so nothing
        // queued earlier runs after the user has answered the permission prompt.
        handler.removeCallbacksAndMessages(null)
        // The popup is held weakly and may already be collected, in which case the null checks
        // skip the dismiss.
        popupRef.element?.get()?.dismiss()
        activity.showToast("权限拒绝，无法进行通话")
        // The busy reply is built on a clone of the incoming ext, with its ext fields replaced by
        // an empty JSON object.
        val rejectExt = messageExt.clone()
        rejectExt.setExtFeilds("{}")
        CallManager.sendCallMessage(sessionId, CallType.BUSY, rejectExt, CallResultLogger("rejectCall"))
    }

    override fun onGranted() {
        handler.removeCallbacksAndMessages(null)
        popupRef.element?.get()?.dismiss()
        // The room request is awaited inside the activity's lifecycle scope, so the coroutine is
        // cancelled if that lifecycle is destroyed first.
        activity.self.lifecycleScope.launch {
            // Suspends until the video room for this call has been initialised
            val roomInfo = suspendCancellableCoroutine<RoomInfo?> { continuation ->
                activity.viewModel.launchRequest("im/video/init", arrayOf(VideoInitReq(
                    activity.admId,
                    if (isVideo) "video" else "audio"
                )), false, false, null) { result: RoomInfo? -> continuation.resume(result) }
            }
            // A null room from the init request is handled like a refusal: the caller gets BUSY
            // instead of ANSWER, and no popup is shown.
            if (roomInfo != null) {
                val answerExt = messageExt.clone()
                answerExt.setExtFeilds("{}")
                CallManager.sendCallMessage(sessionId, CallType.ANSWER, answerExt, AnswerCallLogger())
                // The call popup needs the current session detail from the view model alongside
                // the new room info.
                val sessionDetail = activity.viewModel.sessionDetailEvent.value!!
                VideoCallPop(activity.self, isVideo, sessionDetail, roomInfo).showPopupWithCallback()
            } else {
                val rejectExt = messageExt.clone()
                rejectExt.setExtFeilds("{}")
                CallManager.sendCallMessage(sessionId, CallType.BUSY, rejectExt, CallResultLogger("rejectCall"))
            }
        }
    }

    /** Only logs the result of a reject/hang-up message (the decompiled code passed an empty SDK callback). */
    class CallResultLogger(private val action: String) : CallCallback {
        override fun onSuccess() {
            Log.d("ChattingActivity", "$action onSuccess")
        }
        override fun onError(code: Int, message: String) {
            Log.d("ChattingActivity", "$action onError code:$code desc:$message")
        }
    }

    /**
     * Logs the outcome of the answer message under the same tag as CallResultLogger, with a fixed
     * action name.
     */
    class AnswerCallLogger : CallCallback {
        override fun onSuccess() {
            Log.d("ChattingActivity", "answerCall onSuccess")
        }
        override fun onError(code: Int, message: String) {
            Log.d("ChattingActivity", "answerCall onError code:$code desc:$message")
        }
    }
}
