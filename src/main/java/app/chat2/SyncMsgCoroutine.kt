package app.chat2

import app.util3.isSuccess
import info.cd120.im.entity.SyncReq

suspend fun syncMsgCoroutine(
    chat: StringRegionKt, req: SyncReq, callback: ChatSyncCallback) {
    chat.commonApi.value.syncIMMsg(req).apply {
        // The callback runs only on success, with an empty list when data is null.
        if (isSuccess()) {
            callback(data ?: arrayListOf())
        }
    }
}
