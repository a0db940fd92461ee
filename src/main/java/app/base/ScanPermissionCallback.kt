/*
 * Permission callback that, once permission is granted, opens the scan screen through the supplied
 * activity-result launcher so its result returns to the caller; a denial does nothing.
 */
package app.base

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.PermissionUtils
import info.cd120.two.base.common.ScanActivity

class ScanPermissionCallback(
    val activity: BaseActivity<*>,
    val scanLauncher: ActivityResultLauncher<Intent>
) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        val scanIntent = Intent(activity, ScanActivity::class.java)
        scanLauncher.launch(scanIntent)
    }
    override fun onDenied() {}
}
