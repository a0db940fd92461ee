/*
 * Turns messages from the IM SDK into local IMMessage rows, stores them and notifies the
 * registered MessageCallback listeners. A revoke sets flags on the stored row and reports it to
 * the listeners. For a new message, fields are copied from the SDK message and custom payloads are
 * parsed as IMExt JSON. Hidden business messages and call messages are diverted and never stored.
 * Every other message is handled in an appScope coroutine: media is downloaded through
 * MessageDownloader, then the row is inserted, then listeners get onMessageSent on the main
 * thread.
 */
package app.chat

import app.im.call.CallRunnable
import app.im.call.CallManager
import app.im.callback.MessageCallback
import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMExt
import info.cd120.im.db.entity.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import info.cd120.utils.JsonUtils
import org.json.JSONObject
import app.util3.appScope
import info.cd120.im.model.MessageDirection
import info.cd120.im.model.MessageType
import info.cd120.im.model.ReadStatus
import info.cd120.im.model.RevokeStatus
import info.cd120.im.model.SendStatus
import java.nio.charset.Charset
import java.util.Date

object AdvancedMsgListener : V2TIMAdvancedMsgListener() {

    /**
     * Shared callback list; GroupCustomDataListener iterates it too, so both listeners notify the
     * same callbacks.
     */
    val listeners: MutableList<MessageCallback> by lazy { ApiFactory(0).invoke() as MutableList<MessageCallback> }

    /**
     * Called when a message is revoked.
     */
    override fun onRecvMessageRevoked(msgID: String) {
        var msg = IMDatabase.instance.messageDao.findLastMessage(msgID)
        msg?.apply {
            revokeStatus = RevokeStatus.Yes
            readStatus = ReadStatus.Had
            // Writes the changed row back through insertMessage.
            IMDatabase.instance.messageDao.insertMessage(this)
        }
        // Listeners are notified even when no local row exists, in which case they receive null.
        listeners.forEach { it.onMessageUpdated(msgID, msg) }
    }

    /**
     * Called when a new message is received.
     */
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        // Clear the server-side unread count
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(null, 0, 0, null)

        val currentMsg = IMMessage(msg.msgID)
        currentMsg.txMsgId = msg.msgID
        // The SDK timestamp is in seconds and Date wants milliseconds, so 5 becomes 5000.
        currentMsg.date = Date(msg.timestamp * 1000L)
        // A null or empty groupID marks a one-to-one chat, which gets a receiver instead of a
        // groupId.
        val isSingle = msg.groupID.isNullOrEmpty()

        currentMsg.loginUser = V2TIMManager.getInstance().loginUser
        currentMsg.sender = msg.sender
        if (isSingle) {
            // Self-sent messages are addressed to the peer; incoming ones are addressed to the
            // logged-in user.
            if (msg.isSelf) {
                currentMsg.receiver = msg.userID
            } else {
                currentMsg.receiver = V2TIMManager.getInstance().loginUser
            }
        } else {
            currentMsg.groupId = msg.groupID
        }
        if (msg.isSelf) {
            currentMsg.direction = MessageDirection.Send
            currentMsg.sendStatus = SendStatus.Success
        } else {
            currentMsg.direction = MessageDirection.Receive
            currentMsg.readStatus = ReadStatus.Had
        }

        when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val customMsgBytes = msg.customElem.data
                val content = String(customMsgBytes, Charset.defaultCharset())
                // An empty payload is dropped without storage or notification.
                if (content.isEmpty()) {
                    return
                }

                try {
                    // A null parse result throws here; the catch below logs the payload and drops
                    // the message.
                    val ext: IMExt = JsonUtils.fromJson(IMExt::class.java, content)!!
                    val msgId = ext.msgId
                    if (!msgId.isNullOrEmpty()) {
                        // A non-empty business msgId replaces the SDK id as the row id, while
                        // txMsgId keeps the SDK id.
                        currentMsg.id = msgId
                    }
                    currentMsg.businessId = ext.busiId
                    currentMsg.businessCode = ext.busiCode
                    currentMsg.messageType = MessageType.fromType(ext.msgType)
                    currentMsg.body = ext.content
                    // The same content fills body and url, and MessageDownloader reads url for
                    // media.
                    currentMsg.url = ext.content
                    currentMsg.duration = ext.duration
                    currentMsg.ext = ext

                    val feilds = ext.extFeilds
                    // Hidden business messages are only passed on to the listeners
                    if (currentMsg.messageType == MessageType.OTHER && !feilds.isNullOrEmpty()) {
                        val json = JSONObject(feilds)
                        val businessCode = json.optString("businessCode")
                        if (businessCode == "hidden") {
                            // optString yields an empty string when admissionId is absent, and
                            // listeners still get onAck.
                            val admissionId = json.optString("admissionId")
                            listeners.forEach {
                                it.onAck(admissionId)
                            }
                            return
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.w("IM", "消息解析出错，内容:$content")
                    e.printStackTrace()
                    return
                }

                val pendingBusinessId = CallManager.pendingBusinessId
                if (currentMsg.messageType == MessageType.CALL) {
                    // Calls from others are posted to the call handler; own calls are ignored;
                    // neither kind is stored.
                    if (currentMsg.sender != V2TIMManager.getInstance().loginUser) {
                        CallManager.mainHandler.post(
                            CallRunnable(
                                13,
                                currentMsg
                            )
                        )
                    }
                    return
                }
            }
        }
        // The download runs before the insert, so the local path is saved with the row. A download
        // exception is logged and the message is still stored and delivered.
        appScope().launch {
            try {
                val type = currentMsg.messageType
                val dao = IMDatabase.instance.messageDao
                // Only pictures, sounds and videos download first; other types go straight to
                // insert.
                if (type == MessageType.PICTURE || type == MessageType.SOUND || type == MessageType.VIDEO) {
                    try {
                        MessageDownloader.downloadFile(currentMsg)
                    } catch (e: Exception) {
                        LogUtils.e(e)
                    }
                }
                val id = dao.insertMessage(currentMsg)
                // An insert result of -1 means no row was written, so listeners are not notified.
                if (id == -1L) {
                    return@launch
                }

                // 确保回调在主线程调用
                withContext(Dispatchers.Main) {
                    listeners.forEach { it.onMessageSent(currentMsg) }
                }
            } catch (e: Throwable) {
                LogUtils.e(e)
            }
        }
    }


}
