/*
 * Fetches messages to sync and calls callback only on success, with a null data list replaced by
 * an empty one. On failure the callback is skipped.
 */
package app.chat2

import app.util3.isSuccess
import info.cd120.im.entity.SyncReq
import info.cd120.two.base.api.model.im.SyncedIMMsg

suspend fun syncMsgCoroutine(
    chat: ChattingMediaHelper, req: SyncReq, callback: ChatSyncCallback) {
    chat.commonApi.value.syncIMMsg(req).apply {
        if (isSuccess()) {
            callback.invoke(data ?: arrayListOf<SyncedIMMsg>())
        }
    }
}
