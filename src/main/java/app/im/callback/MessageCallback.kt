/*
 * Callback contract with three hooks: message sent, acknowledgement by uid, and update with a
 * possibly null message.
 */
package app.im.callback

import info.cd120.im.db.entity.IMMessage

interface MessageCallback {
    fun onMessageSent(message: IMMessage)
    fun onAck(msgUid: String)
    fun onMessageUpdated(msgUid: String, message: IMMessage?)
}
