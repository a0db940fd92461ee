/*
 * Converts map coordinates given as [lng, lat] arrays. toGcj02 shifts the point by fixed offsets,
 * moves to polar form with small corrections and returns to Cartesian form, and convertCoordinates
 * only forwards to it. outOfChina, transformLat and transformLng stand alone and toGcj02 calls
 * none of them.
 */
package app.map

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Map coordinate conversions: BD-09 (the organ coordinates) to GCJ-02 (AMap, Tencent maps), and
 * the GCJ-02 offset terms used for WGS-84. Arrays hold [lng, lat].
 */
object CoordinateUtils {

    private const val X_PI = PI * 3000.0 / 180.0

    /**
     * The box is inclusive: a point exactly on an edge counts as inside, because only the strict
     * comparisons return true.
     */
    @JvmStatic
    fun outOfChina(lng: Double, lat: Double): Boolean =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271

    @JvmStatic
    fun transformLat(x: Double, y: Double): Double {
        // The result is a polynomial in x and y plus three sine series, each scaled by 2/3.
        // transformLng has the same shape, but its second and third series run on x.
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    @JvmStatic
    fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    /**
     * BD-09 to GCJ-02.
     */
    @JvmStatic
    fun toGcj02(lng: Double, lat: Double): DoubleArray {
        // Radius z and angle theta each get a small correction from the shifted point before z·cos
        // and z·sin rebuild [lng, lat].
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * cos(theta), z * sin(theta))
    }

    @JvmStatic
    fun convertCoordinates(lng: Double, lat: Double): DoubleArray = toGcj02(lng, lat)
}
