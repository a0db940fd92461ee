/*
 * Receives one location fix for a suspended coroutine. It first clears the shared LocationHelper
 * manager, listener and callback so that no further updates arrive. It then shifts the longitude
 * and latitude in two stages, which the in-code comments call the Mars coordinate step and the
 * BD09 step. Finally it resumes the continuation with an array of longitude then latitude, or with
 * null when no location was delivered.
 */
package app.checkin.location

import android.location.Location
import android.util.Log
import app.map.CoordinateUtils
import app.util3.LocationHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class CheckInLocationListener(private val continuation: Continuation<DoubleArray?>): LocationHelper.LocationListener{
    override fun onLocationChanged(location: Location?) {
        // A Continuation must not be resumed twice, so the registration is removed before resuming
        // to keep another update from reaching this listener.
        LocationHelper.locationManager?.let {
            LocationHelper.locationListener?.let { listener ->
                it.removeUpdates(listener)
                LocationHelper.locationListener = null
            }
            LocationHelper.locationManager = null
        }
        LocationHelper.updateCallback?.let {
            LocationHelper.updateCallback = null
        }
        // A null location resumes with null, which checkIn reports as a failed location lookup.
        if (location == null) return continuation.resume(null)
        val lng = location.longitude
        val lat = location.latitude
        // Points for which outOfChina returns true skip the first shift and pass through
        // unchanged.
        val gcj02 = if (CoordinateUtils.outOfChina(lng,lat)) {
            doubleArrayOf(lng,lat)
        } else {
            val dLat = CoordinateUtils.transformLat(lng - 105.0, lat - 35.0)
            val dLng = CoordinateUtils.transformLng(lng - 105.0, lat - 35.0)
            val radLat = lat / 180.0 * PI
            var magic = sin(radLat)
            magic = 1 - 0.006693421622965943 * magic * magic
            var sqrtMagic = sqrt(magic)
            val mgLng = lng + dLng * 180.0 / (cos(radLat) * (6378245.0 / sqrtMagic) * PI)
            val mgLat = lat +  dLat * 180.0 / (6335552.717000426 / (magic * sqrtMagic) * PI)
            //上面是将界内坐标转化成火星坐标的过程
            doubleArrayOf(mgLng, mgLat)
        }
        //火星坐标转BD09坐标
        val x = gcj02[0]
        val y = gcj02[1]
        // z and theta are the point's radius and angle, each nudged by a small sine or cosine
        // term. Converting them back and adding fixed offsets gives the final pair, which is still
        // ordered longitude first.
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * 52.35987755982988)
        val theta = atan2(y, x) + 0.000003 * cos(x * 52.35987755982988)
        val bd09ll = doubleArrayOf(z * cos(theta) + 0.0065,z * sin(theta) + 0.006)
        Log.d("Location","当前BD09坐标：${bd09ll[0]},${bd09ll[1]}")
        continuation.resume(bd09ll)
    }

}
