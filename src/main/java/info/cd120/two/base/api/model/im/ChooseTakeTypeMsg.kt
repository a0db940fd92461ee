/*
 * A chat item for choosing how medicine is collected.
 */
package info.cd120.two.base.api.model.im

import app.im.callback.ChatMessageItem

/**
 * 选择取药方式消息
 */
data class ChooseTakeTypeMsg(
    /** 业务id */
    val mainId: String?,
    /** 消息时间戳 */
    val time: Long
) : ChatMessageItem {
    /**
     * Returns time unchanged as this item's ordering value.
     */
    override fun timeForOrder(): Long = time
}
