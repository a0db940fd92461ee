/*
 * Handles the picture selector's permission checks and requests. It reports whether the
 * permissions are held, and otherwise asks the system while showing an explanation popup.
 * requestPermission registers a FullCallback, starts the request, then posts the explanation popup
 * on the shared handler and keeps it weakly in popupHolder. Whichever result callback runs clears
 * pending posts on that handler and dismisses the stored popup; a denial then opens a dialog that
 * points the user to the app's settings. One handler and holder pair is created per selector by
 * createPictureSelector.
 */
package app.util3

import android.Manifest
import android.os.Handler
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PermissionUtils
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.lxj.xpopup.core.BasePopupView
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.base.dialog.PermissionExplainPop
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class PermissionInterceptor(private val handler: Handler, private val popupHolder: Ref.ObjectRef<WeakReference<BasePopupView>>) : OnPermissionsInterceptListener {

    override fun hasPermissions(fragment: Fragment, permissionArray: Array<String?>): Boolean {
        // Returns true only when every permission in the array is granted.
        return PermissionUtils.isGranted(*permissionArray)
    }

    override fun requestPermission(fragment: Fragment, permissionArray: Array<String?>, call: OnRequestPermissionListener) {
        // When everything is already granted, success is reported at once with the original array
        // and no popup is shown.
        if (PermissionUtils.isGranted(*permissionArray)) {
            call.onCall(permissionArray, true)
            return
        } else {
            // The camera flag selects the wording for both the explanation popup and the denial
            // dialog; without it, storage wording is used.
            val camera = permissionArray.contains(Manifest.permission.CAMERA)
            val request = PermissionUtils.permission(*permissionArray)
            request.callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                    // Removes the pending explanation post if the system answered before it ran;
                    // the handler belongs to this selector, so nothing else is cleared.
                    handler.removeCallbacksAndMessages(null)
                    if (popupHolder.element != null) {
                        // The weak reference may already be cleared, in which case get() returns
                        // null and nothing is dismissed.
                        val popupView = popupHolder.element!!.get()
                        if (popupView != null) popupView.dismiss()
                    }
                    // Only the permissions actually granted are passed on.
                    call.onCall(granted.toTypedArray(), true)
                }

                override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                    handler.removeCallbacksAndMessages(null)
                    if (popupHolder.element != null) {
                        val popupView = popupHolder.element!!.get()
                        if (popupView != null) popupView.dismiss()
                    }
                    // Throws if the fragment detached while the system dialog was open.
                    val context = fragment.requireContext()
                    val pop = CommonCenterPop(context)
                    pop.title = "权限申请"
                    pop.message = "在设置-应用-示例医院-权限中开启" + (if (camera) "相机权限，以正常使用拍摄功能。" else "读取存储权限，以正常使用图片选取功能。")
                    pop.confirmText = "去设置"
                    pop.confirmListener = app.chat2.ActionClickListener(0)
                    pop.showPopupWithCallback()
                }
            })
            request.request()
            // Posted 500 ms behind the system request; onGranted and onDenied remove it from the handler.
            handler.postDelayed({
                // Explains the request while the system dialog is up; the callbacks above dismiss it.
                popupHolder.element = WeakReference(
                    if (camera) PermissionExplainPop.show(fragment.requireContext(), "相机权限", "用于拍摄照片")
                    else PermissionExplainPop.show(fragment.requireContext(), "存储权限", "用于选取图片")
                )
            }, 500L)
        }
    }

}
