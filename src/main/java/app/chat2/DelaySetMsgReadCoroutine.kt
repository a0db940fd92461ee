/*
 * Waits 500 ms, then launches the read-mark call on the helper's scope without awaiting it.
 */
package app.chat2

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun delaySetMsgReadCoroutine(
    chat: ChattingMediaHelper, id: String, msgId: Long?) {
    delay(500L)
    chat.getScope().launch {
        imMsgReadCoroutine(id, msgId)
    }
}
