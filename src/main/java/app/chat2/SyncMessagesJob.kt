package app.chat2

import info.cd120.im.entity.SyncReq
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches a page of the chat's messages from the server (syncMsgCoroutine) for the callback. */
class SyncMessagesJob(
    val helper: ChattingMediaHelper,
    val req: SyncReq,
    val callback: ChatSyncCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncMsgCoroutine(helper, req, callback)
    }
}
