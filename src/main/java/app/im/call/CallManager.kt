/*
 * Handles incoming call-signalling messages and sends replies through the Tencent IM SDK.
 * onMessage parses the ext callType and uses pendingBusinessId as a single slot for the call in
 * progress. It passes accepted messages to dispatch, which calls the matching method on every
 * registered CallMessageListener. A CALL or GROUP_CALL claims an empty slot; ANSWER, TIMEOUT,
 * CANCEL, CANCEL_BUSY and HANG_UP clear it; BUSY leaves it set; any of these later types arriving
 * while the slot is empty is dropped.
 */
package app.im.call

import android.os.Handler
import android.os.Looper

import app.callback.SharedObjectSupplier
import app.chat.CommonFactory
import info.cd120.im.model.CallType

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback

import info.cd120.im.db.entity.IMExt
import info.cd120.im.db.entity.IMMessage

object CallManager {

    var enabled = true

    val sessionLazy = lazy(CommonFactory(20))

    /**
     * dispatch casts this value to Set<CallMessageListener> without a check, so the supplier must
     * yield such a set.
     */
    val listeners = lazy(SharedObjectSupplier(12))

    /**
     * Business id of the call in progress; null or empty means no call is pending.
     */
    var pendingBusinessId: String? = null

    /**
     * The call messages held for one batched pass (app.support.BackgroundTask's flush): whether a
     * pass is scheduled, the held messages, and the handling of each.
     */
    @JvmField
    var scheduled = false

    @JvmField
    val pendingMessages: Lazy<MutableList<IMMessage>> = lazy { mutableListOf() }

    /**
     * Static JVM entry point for Java callers; identical to onMessage.
     */
    @JvmStatic
    fun process(message: IMMessage) = onMessage(message)

    /**
     * 处理收到的通话消息
     */
    fun onMessage(message: IMMessage) {
        val businessId = message.businessId
        // valueOf throws IllegalArgumentException when ext.callType is not an exact constant name;
        // sendCallMessage writes callType.name, so the messages it builds carry parseable names.
        val callType = CallType.valueOf(message.ext.callType)
        when (callType) {
            // 呼叫
            CallType.CALL,
            CallType.GROUP_CALL,
            -> {
                if (pendingBusinessId.isNullOrEmpty()) {
                    pendingBusinessId = message.businessId
                    dispatch(message = message, callType = callType)
                } else {
                    // A call arriving while another is pending is answered automatically and never
                    // dispatched: the same business id gets ANSWER, and any other id gets BUSY.
                    // Example: the slot holds "A" and a CALL with id "B" arrives, so BUSY goes to
                    // its sender and the slot stays "A".
                    if (businessId == pendingBusinessId) {
                        // sendCallMessage rewrites this message's ext in place, and the empty
                        // callback ignores send failures.
                        sendCallMessage(peer = message.sender, callType = CallType.ANSWER, imExt = message.ext, callback = object : CallCallback {
                            override fun onSuccess() {}
                            override fun onError(code: Int, message: String) {}
                        })
                    } else {
                        sendCallMessage(peer = message.sender, callType = CallType.BUSY, imExt = message.ext, callback = object : CallCallback {
                            override fun onSuccess() {}
                            override fun onError(code: Int, message: String) {}
                        })
                    }
                }
            }
            // 对方忙线
            CallType.BUSY -> {
                // BUSY is forwarded only during a pending call and does not clear the slot.
                if (!pendingBusinessId.isNullOrEmpty()) {
                    dispatch(message, callType)
                }
            }
            // 确认呼叫
            CallType.ANSWER -> {
                // The slot is cleared before dispatch, so listeners already see no pending call.
                if (!pendingBusinessId.isNullOrEmpty()) {
                    pendingBusinessId = null
                    dispatch(message, callType)
                }
            }
            // 等待超时
            CallType.TIMEOUT -> {
                if (!pendingBusinessId.isNullOrEmpty()) {
                    pendingBusinessId = null
                    dispatch(message, callType)
                }
            }
            // 取消呼叫
            CallType.CANCEL,
            CallType.CANCEL_BUSY,
            -> {
                if (!pendingBusinessId.isNullOrEmpty()) {
                    pendingBusinessId = null
                    dispatch(message, callType)
                }
            }
            // 对方挂断
            CallType.HANG_UP -> {
                if (!pendingBusinessId.isNullOrEmpty()) {
                    pendingBusinessId = null
                    dispatch(message, callType)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatch(message: IMMessage, callType: CallType) {
        (listeners.value as Set<CallMessageListener>).forEach {
            when (callType) {
                // 呼叫
                CallType.CALL -> it.onCall(message)
                CallType.GROUP_CALL -> it.onGroupCall(message)
                CallType.BUSY -> it.onBusy(message)
                CallType.ANSWER -> it.onAnswer(message)
                // 等待超时
                CallType.TIMEOUT -> it.onTimeout(message)
                // 取消呼叫
                CallType.CANCEL,
                CallType.CANCEL_BUSY,
                -> it.onCancel(message)
                // 对方挂断
                CallType.HANG_UP -> it.onHangUp(message)
            }
        }
    }

    /**
     * Overwrites msgType and callType on the given IMExt, changing the caller's object. It then
     * sends the IMExt's toString bytes as a custom message to peer one-to-one (null group id) with
     * offline push disabled, and relays the SDK result to callback.
     */
    fun sendCallMessage(peer: String, callType: CallType, imExt: IMExt, callback: CallCallback) {
        imExt.msgType = "CALL"
        imExt.callType = callType.name
        val v2TIMMessage: V2TIMMessage = V2TIMManager.getMessageManager()
            .createCustomMessage(imExt.toString().toByteArray())
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo().apply { disablePush(true) }
        V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage,
            peer,
            null,
            0,
            false,
            v2TIMOfflinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onError(code: Int, message: String) {
                    callback.onError(code, message)
                }

                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(p0: V2TIMMessage) {
                    callback.onSuccess()
                }
            })
    }

    val mainHandler = Handler(Looper.getMainLooper())
}
