/*
 * Downloads the message's file and runs onDownloaded only if that succeeds. Any failure, including
 * one thrown by onDownloaded, is logged and not rethrown.
 */
package app.chat2

import app.chat.MessageDownloader
import com.blankj.utilcode.util.LogUtils
import info.cd120.im.db.entity.IMMessage

suspend fun downloadCoroutine(message: IMMessage, onDownloaded: () -> Unit) {
    runCatching {
        MessageDownloader.downloadFile(message)
        onDownloaded()
    }.onFailure {
        LogUtils.a(it)
    }
}
