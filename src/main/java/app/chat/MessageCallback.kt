/*
 * Adapts IM SDK callbacks to two roles chosen by mode. In the send role it writes one outgoing
 * message's status through its MessageSender and, on failure, also reports to the chat delegate.
 * In the login role it handles some error codes itself and forwards other errors and success to
 * the wrapped V2TIMCallback. The untyped payload, sender and delegate are cast per role, so a
 * callback built with the wrong types fails with ClassCastException when the SDK calls back.
 */
package app.chat

import info.cd120.im.ImConfig
import info.cd120.im.model.SendStatus
import app.send.SendCallback
import app.util3.appScope
import app.util3.checkLogin
import kotlinx.coroutines.launch
import app.util3.printLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.utils.ChattingDelegate
import java.util.Date

/**
 * mode picks the role: 0 is a send callback and any other value a login
 * callback.
 */
class MessageCallback(
    val payload: Any?,
    val sender: Any?,
    val delegate: Any?,
    val mode: Int,
) : V2TIMSendCallback<V2TIMMessage>,
    V2TIMCallback {

    override fun onError(code: Int, desc: String?) {
        when (mode) {
            0 -> {
                val sender = sender as MessageSender
                val message = payload as IMMessage
                sender.updateSendStatus(message, SendStatus.Fail)

                val delegate = delegate as SendCallback
                (delegate.target as ChattingDelegate).reportSendFailure(message, code.toString(), desc)

                // Code 6014 leads to a login check instead of the failure log; every other code is
                // logged with the message type.
                if (code == 6014) {
                    val helper = UserServiceHelper.instance
                    if (helper.isLoggedIn()) {
                        val status = V2TIMManager.getInstance().loginStatus
                        if (!helper.isLoggedIn() || status == 3) {
                            appScope().launch { checkLogin() }
                        }
                    }
                } else {
                    printLog("发送${message.messageType.name}消息失败，code:$code desc:$desc")
                }
            }

            else -> {
                val callback = delegate as V2TIMCallback
                when (code) {
                    6206 -> {
                        ImConfig.handler?.onExpired()
                    }

                    6208 -> {
                        val userID = payload as String
                        val userSig = sender as String
                        if (V2TIMManager.getInstance().loginStatus == 3) {
                            // Retries the login with the same credentials through a new login-role
                            // callback wrapping the same target, so a repeated 6208 retries again
                            // while the status still reads 3.
                            V2TIMManager.getInstance().login(
                                userID,
                                userSig,
                                MessageCallback(userID, userSig, callback, 3)
                            )
                        }
                    }

                    else -> {
                        callback.onError(code, desc)
                    }
                }
            }
        }
    }

    override fun onProgress(progress: Int) {
    }

    override fun onSuccess() {
        // Login role (RetryLoginCallback now does the app's login retries; the decompiled code also
        // posted an unnamed refresh runnable to the main handler here).
        (delegate as V2TIMCallback).onSuccess()
    }

    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
        val entity = payload as IMMessage
        // Keeps the server timestamp's seconds and the local date's millisecond part: a timestamp
        // of 100 s with a local date ending in 123 ms gives 100123 ms.
        val add = v2TIMMessage.timestamp * 1000L + entity.date!!.time % 1000
        entity.date = Date(add)
        (sender as MessageSender).updateSendStatus(entity, SendStatus.Success)
    }
}
