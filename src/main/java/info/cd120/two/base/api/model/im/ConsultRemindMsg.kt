/*
 * A visit-reminder chat item with visit id, title, text and icon, ordered by creation time.
 */
package info.cd120.two.base.api.model.im

import app.im.callback.ChatMessageItem

/**
 * 就诊提醒消息
 */
data class ConsultRemindMsg(
    /** 就诊id */
    val admId: String?,
    /** 发送时间 */
    val createTime: Long,
    /** 标题 */
    val title: String?,
    /** 内容 */
    val text: String?,
    /** 图标 */
    val icon: Int
) : ChatMessageItem {
    /**
     * The ordering value is createTime as is.
     */
    override fun timeForOrder(): Long {
        return createTime
    }
}
