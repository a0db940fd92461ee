/*
 * Lets the picture picker check and request permissions through PermissionUtils, and prompts the
 * user to enable the camera in settings after a denial. requestPermission answers at once when all
 * permissions are held. Otherwise it starts a PermissionUtils request with a PermissionCallback
 * and schedules a dismissal of the shared popup. The interceptor and its callback share handler
 * and popHolder, and popHolder is read at each dismissal, so its current popup is the one closed.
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
class CameraPermissionInterceptor(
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
        // When every requested permission is already held, the same array is reported as granted
        // and no request is made.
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
            // Closes whatever popup popHolder holds 500 ms later, whether or not the user has
            // answered. A null element or a cleared weak reference makes this do nothing.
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
            // Removes every pending callback and message on the shared handler, including the
            // delayed dismiss, and then dismisses the popup directly. The listener call is not
            // invoked on this path.
            handler.removeCallbacksAndMessages(null)
            popHolder.element?.get()?.dismiss()
            // requireContext throws if the fragment is no longer attached. Confirming opens the
            // app's details page in system settings.
            CommonCenterPop(fragment.requireContext())
                .apply {
                    title = "权限申请"
                    message = "在设置-应用-示例应用-权限中开启相机权限，以正常使用拍摄功能。"
                    confirmText = "去设置"
                    confirmListener = { PermissionUtils.launchAppDetailsSettings() }
                    showPop()
                }
        }
    }
}
