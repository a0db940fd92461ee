/*
 * Gives the picture picker a permission check and request path backed by PermissionUtils, and asks
 * the user to enable storage access in settings after a denial. When every requested permission is
 * already held, requestPermission reports the same array as granted without prompting. Otherwise
 * it runs a PermissionUtils request with a PermissionCallback. The callback dismisses the popup in
 * popHolder before it reports grants or shows the settings dialog.
 */
package app.chat2

import android.os.Handler
import androidx.fragment.app.Fragment
import app.util3.showPop
import com.blankj.utilcode.util.PermissionUtils
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.lxj.xpopup.core.BasePopupView
import info.cd120.two.base.dialog.CommonCenterPop
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * 权限拦截器
 *
 */
class PermissionInterceptor(
        val handler: Handler,
        val popHolder: Ref.ObjectRef<WeakReference<BasePopupView>>
) : OnPermissionsInterceptListener {

    override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
        return PermissionUtils.isGranted(*permissionArray)
    }

    override fun requestPermission(
            fragment: Fragment,
            permissionArray: Array<String>,
            call: OnRequestPermissionListener
    ) {
        if (PermissionUtils.isGranted(*permissionArray)) {
            call.onCall(permissionArray, true)
        } else {
            // 请求权限
            val permissionTask = PermissionUtils.permission(*permissionArray)
            permissionTask.c = PermissionCallback(
                    popHolder,
                    call,
                    handler,
                    fragment
            )
            permissionTask.request()
            // Queued after the request starts. 500 ms later it dismisses the popup stored in
            // popHolder at that moment, unless the denial path has cleared the handler first.
            handler.postDelayed({ popHolder.element?.get()?.dismiss() }, 500)
        }
    }

    /**
     * 权限申请回调
     */
    class PermissionCallback(
            val popHolder: Ref.ObjectRef<WeakReference<BasePopupView>>,
            val call: OnRequestPermissionListener,
            val handler: Handler,
            val fragment: Fragment

    ) : PermissionUtils.FullCallback {

        override fun a(granted: ArrayList<String>) {
            popHolder.element?.get()?.dismiss()
            call.onCall(granted.toTypedArray(), true)
        }

        override fun b(
                deniedForever: ArrayList<String>,
                denied: ArrayList<String>
        ) {
            // Clears all pending work on the shared handler, not only the delayed dismiss, so the
            // dialog shown below is not affected by it.
            handler.removeCallbacksAndMessages(null)
            popHolder.element?.get()?.dismiss()
            // requireContext throws if the fragment is detached. Confirming opens the app's
            // details settings, and call is never told of the denial.
            CommonCenterPop(fragment.requireContext())
                    .apply {
                        title = "权限申请"
                        message = "在设置-应用-示例应用-权限中开启读取存储权限，以正常使用图片选取功能。"
                        confirmText = "去设置"
                        confirmListener = { PermissionUtils.launchAppDetailsSettings() }
                        showPop()

                    }
        }
    }
}
