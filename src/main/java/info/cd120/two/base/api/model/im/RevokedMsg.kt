/*
 * A revoked-message entry, ordered by its revocation time, whose text defaults to null.
 */
package info.cd120.two.base.api.model.im

import app.im.callback.ChatMessageItem

data class RevokedMsg(
    val time: Long,//撤回时间
    val desc: String?,
    val text: String? = null//撤回消息内容
) : ChatMessageItem {
    override fun timeForOrder() = time
}
