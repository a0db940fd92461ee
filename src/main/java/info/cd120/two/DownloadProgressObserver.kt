/*
 * Turns each change notice from the downloads provider into a percentage by querying the download
 * whose id UpdateActivity.downloadId holds at that moment.
 */
package info.cd120.two

import android.app.DownloadManager
import android.database.ContentObserver
import android.os.Handler

/**
 * Follows the update download (UpdateActivity.downloadId) in the downloads provider and reports
 * its percentage to [callback].
 */
class DownloadProgressObserver(
    private val downloadManager: DownloadManager,
    handler: Handler,
    private val callback: UpdateActivity.DialogDownloadCallback?
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(UpdateActivity.downloadId)) ?: return
        cursor.use {
            if (it.moveToFirst()) {
                val done = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // A non-positive total is skipped, which avoids dividing by zero.
                if (total > 0) {
                    // E.g. 3000000 of 12000000 bytes gives 25; multiplying before the integer
                    // division keeps whole percents.
                    callback?.onProgress((done * 100 / total).toInt())
                }
            }
        }
    }
}
