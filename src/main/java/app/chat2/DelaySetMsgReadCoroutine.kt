package app.chat2

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun delaySetMsgReadCoroutine(
    chat: StringRegionKt, id: String, msgId: Long?) {
    // The caller returns without waiting for the read request, which runs on the chat's own scope.
    delay(500L)
    chat.scope().launch {
        imMsgReadCoroutine(id, msgId)
    }
}
