/*
 * A guide chat item whose description holds title and content together.
 */
package info.cd120.two.base.api.model.im

import app.im.callback.ChatMessageItem

/**
 * 导医消息
 */
data class GuideMsg(
    /** 就诊id */
    val admissionId: String?,
    /** 标题和内容 */
    val desc: String?,
    /** 消息时间戳 */
    val createTime: Long
) : ChatMessageItem {
    /**
     * The ordering value is createTime, unchanged.
     */
    override fun timeForOrder(): Long {
        return createTime
    }
}
