package info.cd120.two

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import app.ui.support.DispatchRunnable

/**
 * Receives the end of the update download: unregisters the observer and itself (DispatchRunnable
 * kind 3) and hands the downloaded package to UriInstaller.
 */
class DownloadCompleteReceiver(
    private val downloadManager: DownloadManager,
    private val handler: Handler,
    private val callback: UpdateActivity.DialogDownloadCallback?,
    private val appContext: Context
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id == -1L || id != UpdateActivity.downloadId) return
        val uri = downloadManager.getUriForDownloadedFile(id)
        handler.post(DispatchRunnable(3, appContext))
        if (uri != null) {
            callback?.onProgress(100)
            UriInstaller.install(appContext, uri)
        }
    }
}
