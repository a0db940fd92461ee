/*
 * Holds an illness-description chat message whose sort time for ordering is createTime.
 */
package info.cd120.two.base.api.model.im

import app.im.callback.ChatMessageItem

/**
 * Only description is var, so it alone can be reassigned after construction.
 */
data class IllnessInfoMsg(
    var description: String?,
    val question: String?,
    val admissionId: String?,
    val requireDesc: String?,
    val createTime: Long,
    val servWay: Int?,
    val appointTime: String?
) : ChatMessageItem {
    override fun timeForOrder() = createTime
}
