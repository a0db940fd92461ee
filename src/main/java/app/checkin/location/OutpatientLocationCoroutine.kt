package app.checkin.location

import android.Manifest
import app.util3.DeviceUtils
import app.util3.LocationHelper
import app.util7.showToast
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.g_2
import com.lxj.xpopup.impl.LoadingPopupView
import info.cd120.two.base.api.model.medical.CheckInListModel
import info.cd120.two.base.api.model.medical.CheckinReq
import info.cd120.two.ui.checkin.OutpatientCheckInActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 签到协程求解方式
 * @receiver OutpatientCheckInActivity
 */
suspend fun OutpatientCheckInActivity.checkIn(model: CheckInListModel){
    // PermissionCallback resumes this with true on grant or false on denial. Nothing below runs
    // until one of those callbacks arrives.
    val hasPermission = suspendCoroutine<Boolean> {
        val permissionRequest = g_2.e(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionRequest.b = PermissionCallback(it)
        permissionRequest.f()
    }
    if (hasPermission){
        val loadingPopup = loadingPopup.value as LoadingPopupView
        loadingPopup.w = "获取位置信息中"
        loadingPopup.z()
        loadingPopup.w()
        // When requestLocation returns false, this resumes with null at once so the coroutine is
        // not left suspended. Otherwise CheckInLocationListener resumes it with a point or null.
        val location = suspendCoroutine<DoubleArray?> { cout->
            if (!LocationHelper.requestLocation(CheckInLocationListener(cout))) {
                cout.resume(null)
            }
        }
        // Dismissed before the null check so the popup closes on both outcomes.
        loadingPopup.dismiss()
        if (location != null) {
            val vm = viewModel
            // location holds [longitude, latitude], so index 0 is longitude. A null sn or
            // organCode is sent as an empty string.
            vm.launchRequest(
                "outpatient-sign-in/sign-in",
                arrayOf<Any>(
                    CheckinReq(
                        sn = model.sn ?: "",
                        longitude = location[0],
                        latitude = location[1],
                        deviceCode = f_2.a(),
                        id = DeviceUtils.deviceId(),
                        organCode = organCode ?: ""
                    )
                )
            ) {
                vm.sign.value = "ok"
            }
        } else showToast("未获取到位置信息，无法报到")
    }else showToast("定位权限拒绝，无法报到")
}
