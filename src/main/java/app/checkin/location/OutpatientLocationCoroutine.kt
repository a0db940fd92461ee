/*
 * Runs an outpatient check-in as one suspending sequence. It suspends until the fine-location
 * permission request answers, then shows the activity's loading popup while it suspends again for
 * one location fix. It then sends the coordinates, the model's sn, the device IP, the device id
 * and the organ code to the sign-in endpoint, and stores the response in the view model's
 * checkinResult. A denied permission or a missing location ends with a toast instead of a request.
 */
package app.checkin.location

import android.Manifest
import info.cd120.utils.DeviceUtils
import app.util3.LocationHelper
import app.util3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lxj.xpopup.impl.LoadingPopupView
import info.cd120.two.base.api.model.medical.CheckInListModel
import info.cd120.two.base.api.model.medical.CheckinReq
import info.cd120.two.base.api.model.medical.CheckinResultModel
import info.cd120.two.ui.checkin.OutpatientCheckInActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 签到协程求解方式
 * @receiver OutpatientCheckInActivity
 */
suspend fun OutpatientCheckInActivity.checkIn(model: CheckInListModel){
    val hasPermission = suspendCoroutine<Boolean> {
        val permissionRequest = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionRequest.callback(PermissionCallback(it))
        permissionRequest.request()
    }
    if (hasPermission){
        val loadingPopup = this.loadingPopup
        loadingPopup.setTitle("获取位置信息中")
        loadingPopup.show()
        // If requestLocation returns false, no listener will ever fire, so the continuation is
        // resumed with null here to keep the coroutine from suspending forever.
        val location = suspendCoroutine<DoubleArray?> { cout->
            if (!LocationHelper.requestLocation(CheckInLocationListener(cout))) {
                cout.resume(null)
            }
        }
        // The popup is dismissed whether or not a location came back.
        loadingPopup.dismiss()
        if (location != null) {
            val vm = viewModel
            vm.launchRequest(
                "outpatient-sign-in/sign-in",
                arrayOf<Any>(
                    CheckinReq(
                        sn = model.sn ?: "",
                        lng = location[0],
                        lat = location[1],
                        ip = NetworkUtils.getIPAddress(true),
                        mac = DeviceUtils.deviceId(),
                        organCode = organCode ?: ""
                    )
                )
            ) { result: CheckinResultModel? ->
                vm.checkinResult.value = result
            }
        } else showToast("未获取到位置信息，无法报到")
    }else showToast("定位权限拒绝，无法报到")
}
