package app.util3

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.blankj.utilcode.util.Utils

/**
 * One location fix from the system's LocationManager (check-in, hospital distances). The caller's
 * listener gets the first fix of an enabled provider and then stops the updates itself, through
 * the shared fields below (each also under the second name its callers use).
 */
object LocationHelper {

    /** Receives the fix (the check-in converts it, the hospital list measures distances). */
    fun interface LocationListener : LocationFixListener

    /** The LocationManager while updates run, null after the listener stopped them. */
    @JvmStatic
    var locationManager: LocationManager? = null

    /** The system listener registered for the updates. */
    @JvmStatic
    var locationListener: android.location.LocationListener? = null

    /** The caller's listener while a fix is awaited. */
    @JvmStatic
    var updateCallback: LocationListener? = null

    var instance: LocationManager?
        get() = locationManager
        set(value) { locationManager = value }

    var updateListener: android.location.LocationListener?
        get() = locationListener
        set(value) { locationListener = value }

    var listener: LocationListener?
        get() = updateCallback
        set(value) { updateCallback = value }

    /**
     * Asks the enabled providers (GPS, network) for updates on the main looper; false when none is
     * enabled or the location permission is missing (the listener is then never called).
     */
    @JvmStatic
    fun requestLocation(listener: LocationListener): Boolean {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        if (providers.isEmpty()) return false
        locationManager?.let { old -> locationListener?.let { old.removeUpdates(it) } }
        val systemListener = android.location.LocationListener { location -> updateCallback?.onLocationChanged(location) }
        locationManager = manager
        locationListener = systemListener
        updateCallback = listener
        return try {
            for (provider in providers) {
                manager.requestLocationUpdates(provider, 0L, 0f, systemListener, Looper.getMainLooper())
            }
            true
        } catch (e: SecurityException) {
            manager.removeUpdates(systemListener)
            locationManager = null
            locationListener = null
            updateCallback = null
            false
        }
    }
}
