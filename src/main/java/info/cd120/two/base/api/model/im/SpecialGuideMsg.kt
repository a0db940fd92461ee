/*
 * Carries guide text tied to an admission id, and sorts messages by its createTime.
 */
package info.cd120.two.base.api.model.im

import app.im.callback.ChatMessageItem

// { "admId":"adcd", "text":"消息文本", "createTime":240620192123.0}
data class SpecialGuideMsg(
    val admId: String?,
    val createTime: Long,
    val text: String?
) : ChatMessageItem {
    override fun timeForOrder() = createTime
}
