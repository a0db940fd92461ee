package app.hospital

import app.util3.LocationHelper
import com.blankj.utilcode.util.PermissionUtils
import info.cd120.two.ui.home.OrganListActivity
import info.cd120.two.ui.home.OrganLocationListener

/**
 * The answer to the location permission asked from the organ list (DialogClickAction's default
 * branch): once granted, the device location is requested so the list can show distances.
 */
class LocationPermissionCallback(private val activity: OrganListActivity) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        LocationHelper.requestLocation(OrganLocationListener(activity))
    }

    override fun onDenied() {
    }
}
