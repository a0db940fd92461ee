package info.cd120.two

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.base.App
import app.support.DeferredAction
import app.util3.BoolCallback
import info.cd120.two.base.utils.AppLifecycleObserver

/** Opens the system installer for a downloaded package. */
object UriInstaller {

    /**
     * Without the right to install packages, the settings page for it opens first and the
     * install waits until the app is in the foreground again (DeferredAction kind 0).
     */
    @JvmStatic
    fun install(context: Context, uri: Uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
            DeferredAction(0, uri).run()
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        }
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /** Installs [uri] once the app is back in the foreground with the right to install. */
    class InstallAfterPermissionCallback(val uri: Uri) : BoolCallback {
        override fun onResult(ok: Boolean) {
            if (!ok) return
            // removed after the observers' loop is done
            Handler(Looper.getMainLooper()).post { AppLifecycleObserver.observers.value.remove(this) }
            val context = App.instance
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()) {
                install(context, uri)
            }
        }
    }
}
