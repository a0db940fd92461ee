package app.chat2

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import info.cd120.im.db.entity.IMExt
import info.cd120.two.utils.ChattingDelegate

/**
 * Looks up an updated (revoked) message that is not stored locally in the IM history of the chat;
 * when found, the chat shows it as revoked under its own message id.
 */
class HistoryCallback(val delegate: ChattingDelegate, val messageId: String) : V2TIMValueCallback<@JvmSuppressWildcards List<V2TIMMessage>> {
    override fun onSuccess(messages: List<V2TIMMessage>?) {
        val message = messages?.firstOrNull { it.msgID == messageId } ?: return
        val data = message.customElem?.data ?: return
        val ext = runCatching { Gson().fromJson(String(data, Charsets.UTF_8), IMExt::class.java) }.getOrNull()
        delegate.revokeMessage(ext?.msgId ?: messageId)
    }

    override fun onError(code: Int, desc: String?) {
    }
}
