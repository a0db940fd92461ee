/*
 * Offers a chooser of map apps for one place, then opens the chosen app through its own URI scheme
 * with the place's name, address and coordinates. If the app is missing, nothing happens.
 */
package app.util

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.map.CoordinateUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Navigation to a hospital in a map app: the user picks Baidu, AMap or Tencent maps. Coordinates
 * are BD-09; Baidu gets them unchanged, AMap and Tencent get them converted to GCJ-02.
 */
object NavigationUtils {

    /**
     * Each dialog label is also the key that openMap matches as text, so a label here must stay
     * identical to its branch there.
     */
    @JvmStatic
    fun showNavigationPop(context: Context, name: String?, address: String?, lat: Double, lng: Double) {
        val maps = arrayOf("百度地图", "高德地图", "腾讯地图")
        AlertDialog.Builder(context).setItems(maps) { _, which ->
            openMap(context, maps[which], name, address, lat, lng)
        }.show()
    }

    private fun openMap(context: Context, map: String, name: String?, address: String?, lat: Double, lng: Double) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Any label other than the first two falls into the else branch.
        when (map) {
            "百度地图" -> intent.data = Uri.parse(
                "baidumap://map/marker?src=${AppUtils.getAppPackageName()}&coord_type=bd09ll&location=$lat,$lng&title=${Uri.encode(name)}&content=${Uri.encode(address)}"
            )
            "高德地图" -> {
                // The converted pair comes back longitude first, so index 1 is used as latitude
                // and index 0 as longitude.
                val gcj = CoordinateUtils.convertCoordinates(lng, lat)
                // Pinning the package sends the intent only to that app instead of letting the
                // system pick a handler.
                intent.setPackage("com.autonavi.minimap")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(
                    "androidamap://viewMap?sourceApplication=${AppUtils.getAppName()}&poiname=${Uri.encode(name)}&lat=${gcj[1]}&lon=${gcj[0]}&dev=0"
                )
            }
            else -> {
                val gcj = CoordinateUtils.convertCoordinates(lng, lat)
                intent.data = Uri.parse(
                    "qqmap://map/marker?marker=coord:${gcj[1]},${gcj[0]};title:${Uri.encode(name)};addr:${Uri.encode(address)}&referer=YOUR_TENCENT_MAP_KEY"
                )
            }
        }
        // NEW_TASK lets a non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no installed app handles the URI, the exception is swallowed and the tap has no
        // effect.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // the chosen map app is not installed
        }
    }
}
