/*
 * Builds outgoing messages for one chat and sends them through the IM SDK, keeping the local
 * database and chat list in step. buildMessage fills a local record, sendMessage hands the SDK
 * message over with a send-role MessageCallback, and that callback later calls updateSendStatus
 * with success or failure. Each status change is written to the database and, when a delegate is
 * attached, redrawn in its adapter.
 */
package app.chat

import android.annotation.SuppressLint
import android.text.TextUtils
import info.cd120.im.model.ChatType
import info.cd120.im.model.MessageDirection
import info.cd120.im.model.SendStatus
import app.send.SendCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMExt
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.utils.ChattingDelegate
import java.util.Date
import java.util.UUID
import org.json.JSONObject
import kotlin.text.Charsets
import com.blankj.utilcode.util.LogUtils

@SuppressLint("CheckResult")
class MessageSender(
    @JvmField
    val chatId: String,
    val chatType: ChatType,
    val extra: IMExt,
) {
    /**
     * When null, sends carry no offline push info and status changes reach only the database.
     */
    @JvmField
    var delegate: ChattingDelegate? = null

    fun buildMessage(): IMMessage {
        val message = IMMessage(UUID.randomUUID().toString())
        message.date = Date(System.currentTimeMillis())
        message.loginUser = V2TIMManager.getInstance().loginUser
        message.sender = V2TIMManager.getInstance().loginUser
        // Group chats store chatId as the group ID, all other chat types as the receiver.
        if (chatType == ChatType.Group) {
            message.groupId = chatId
        } else {
            message.receiver = chatId
        }
        message.direction = MessageDirection.Send
        message.sendStatus = SendStatus.Sending
        message.businessId = extra.busiId
        message.businessCode = extra.busiCode
        message.ext = extra.clone()
        return message
    }

    fun updateSendStatus(message: IMMessage, status: SendStatus) {
        message.sendStatus = status
        // Writes the whole message with its new status; the adapter row is found by the message's
        // position in the adapter's list.
        IMDatabase.instance.messageDao.insertMessage(message)
        delegate?.apply {
            adapter.notifyItemChanged(adapter.messages.indexOf(message))
        }
    }

    fun sendMessage(message: IMMessage, v2Message: V2TIMMessage, callback: SendCallback?) {
        val manager = V2TIMManager.getMessageManager()
        // Each of these is non-null only for its own chat type.
        val receiver = if (chatType == ChatType.C2C) chatId else null
        val groupID = if (chatType == ChatType.Group) chatId else null
        val offlinePushInfo = if (delegate == null) {
            null
        } else {
            val pushInfo = V2TIMOfflinePushInfo()
            pushInfo.ext = message.ext.toString().toByteArray(Charsets.UTF_8)

            // 华为
            pushInfo.setAndroidHuaWeiCategory("IM")

            // oppo
            pushInfo.setAndroidOPPOChannelID("instant_messaging") // 设置 oppo 推送消息渠道 id
            pushInfo.setAndroidOPPOCategory("IM")
            pushInfo.setAndroidOPPONotifyLevel(2)

            // vivo
            pushInfo.setAndroidVIVOCategory("IM")

            // 荣耀
            pushInfo.setAndroidHonorImportance("NORMAL")

            // 鸿蒙
            pushInfo.setHarmonyCategory("IM")

            // 小米
            pushInfo.setAndroidXiaoMiChannelID("139139")
            pushInfo.setIgnoreHarmonyBadge(false)

            // 消息扩展字段
            runCatching {
                // Any JSON or field error is logged and the push info is still used, keeping the
                // vendor settings set above.
                val json = JSONObject(message.ext.extFeilds)
                val userName = json.optString("name")
                val groupName = json.optString("groupName")
                val isSingle = TextUtils.isEmpty(groupName)

                // Single chats, those with an empty groupName, use the sender name as title; group
                // pushes prefix the desc with the name and a colon.
                pushInfo.title = if (isSingle) userName else groupName
                pushInfo.desc = buildString {
                    if (!isSingle) append("$userName:")
                    // Ordinals 0 to 2 add the text body or an image or voice placeholder; any
                    // other type leaves the desc with only the prefix, if any.
                    when (message.messageType.ordinal) {
                        0 -> {
                            append(message.body)
                        }

                        1 -> {
                            append("[图片]")
                        }

                        2 -> {
                            append("[语音]")
                        }
                    }
                }
            }.onFailure {
                LogUtils.e(it)
            }
            pushInfo
        }

        val msgID = manager.sendMessage(
            v2Message,
            receiver,
            groupID,
            0,
            false,
            offlinePushInfo,
            MessageCallback(message, this, callback, 0),
        )
        // Stores the SDK message ID and replaces the local time with the SDK timestamp in whole
        // seconds, then saves the message as Sending.
        message.txMsgId = msgID
        message.date = Date(v2Message.timestamp * 1000)
        updateSendStatus(message, SendStatus.Sending)
    }
}
