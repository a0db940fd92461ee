package info.cd120.two

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callback.SwitchAction
import app.chat3.UpdatePop
import app.support.UpdateDismissListener
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.base.api.model.common.CheckVersionRes

/**
 * Shows UpdatePop for the version in extra `res` (UpdateHelper.checkUpdate, AppServiceImpl).
 * "Update" downloads the new package (SwitchAction kind 2); closing an optional update finishes
 * the page (UpdateDismissListener), a forced one keeps it.
 */
@Route(path = "/main/update")
class UpdateActivity : AppCompatActivity() {

    @JvmField
    var versionInfo: CheckVersionRes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        versionInfo = intent.getParcelableExtra("res")
        val info = versionInfo
        if (info == null) {
            finish()
            return
        }
        val pop = UpdatePop(this, info)
        pop.onUpdate = SwitchAction(this, 2, pop)
        pop.setOnDismissListener(UpdateDismissListener(this))
        pop.show()
    }

    /** Shows the download progress on the forced-update pop's button. */
    class DialogDownloadCallback(val pop: UpdatePop) {
        fun onProgress(percent: Int) {
            pop.binding.tvUpdate.text = "正在下载 $percent%"
        }
    }

    companion object {
        /** Watches the running download; cleared by DispatchRunnable kind 3. */
        @JvmField
        var downloadObserver: DownloadProgressObserver? = null

        /** Waits for the download to finish; cleared by DispatchRunnable kind 3. */
        @JvmField
        var downloadReceiver: DownloadCompleteReceiver? = null

        /** DownloadManager id of the running download, -1 when none. */
        @JvmField
        var downloadId = -1L
    }
}
