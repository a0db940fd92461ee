package app.util3

import app.im.callback.MessageCallback
import info.cd120.im.db.entity.IMMessage

/**
 * App-wide IM listener: keeps the server clock (ms) current with the newest message received,
 * starting from the IM server time read at start-up.
 */
object ImMessageListener : MessageCallback {
    @JvmStatic
    var serverTime: Long = 0

    override fun onMessageSent(message: IMMessage) {
        val time = message.date?.time ?: return
        if (time > serverTime) {
            serverTime = time
        }
    }

    override fun onAck(msgUid: String) {
    }

    override fun onMessageUpdated(msgUid: String, message: IMMessage?) {
    }
}
