/*
 * Turns custom data broadcast to a group through REST into a stored IMMessage and notifies
 * AdvancedMsgListener's listeners. Null or empty payloads, unparsable JSON and payloads without
 * msgId are dropped. Each message is attributed to "Admin", stamped with the local receive time,
 * and marked received and read. Unlike AdvancedMsgListener, this path does no media download and
 * notifies on the calling thread, only when the insert does not return -1.
 */
package app.chat

import info.cd120.utils.JsonUtils
import com.tencent.imsdk.v2.V2TIMGroupListener
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMExt
import info.cd120.im.db.entity.IMMessage
import info.cd120.im.model.MessageDirection
import info.cd120.im.model.MessageType
import info.cd120.im.model.ReadStatus
import java.nio.charset.Charset
import java.util.Date

/**
 * Group listener that handles custom data received from REST API broadcast.
 */
object GroupCustomDataListener : V2TIMGroupListener() {

    override fun onReceiveRESTCustomData(groupID: String, bytes: ByteArray?) {
        if (bytes == null) {
            return
        }
        val json = String(bytes, Charset.defaultCharset())
        if (json.isEmpty()) {
            return
        }
        try {
            val ext: IMExt = JsonUtils.fromJson(IMExt::class.java, json)!!
            val msgId = ext.msgId
            if (msgId.isNullOrEmpty()) {
                return
            }
            val msg = IMMessage(msgId)
            msg.sender = "Admin"
            msg.date = Date()
            msg.groupId = groupID
            msg.readStatus = ReadStatus.Had
            msg.direction = MessageDirection.Receive
            msg.businessId = ext.busiId
            msg.businessCode = ext.busiCode
            msg.messageType = MessageType.fromType(ext.msgType)
            msg.body = ext.content
            msg.url = ext.content
            msg.duration = ext.duration
            msg.ext = ext
            val rowId = IMDatabase.instance.messageDao.insertMessage(msg)
            if (rowId != -1L) {
                AdvancedMsgListener.listeners.forEach { it.onMessageSent(msg) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
