package info.cd120.im.entity

import app.im.callback.ChatMessageItem

/** A centred notice line in the chat list. */
class SystemMsg(val content: String?, val time: Long) : ChatMessageItem {
    override fun timeForOrder(): Long = time
}
