/*
 * Wraps the platform ripple so that its mask follows the bounded flag. Its projected state is a
 * plain field that callers can set, and the dirty-bounds query also sets it for the length of that
 * call. The companion holds a reflective method slot and a flag, and a nested helper sets the
 * radius of any ripple.
 */
package app.ui.support

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import java.lang.reflect.Method

/**
 * A white mask keeps the ripple inside its bounds, and with no mask it draws unbounded.
 */
class BoundedRippleDrawable(val bounded: Boolean) :
    RippleDrawable(
        ColorStateList.valueOf(Color.BLACK), null,
        if (bounded) ColorDrawable(Color.WHITE) else null
    ) {

    var projected = false
    var rippleRadius: Int? = null

    var color : androidx.compose.ui.graphics.Color? = null

    override fun isProjected(): Boolean = projected

    // An unbounded ripple reports itself as projected only while its dirty bounds are computed.
    override fun getDirtyBounds(): Rect =
        if (bounded) {
            super.getDirtyBounds()
        } else {
            projected = true
            super.getDirtyBounds()
        }.also { projected = false }

    companion object {
        var setRadiusMethod: Method? = null
        var hasRadiusMethod: Boolean = false
    }

    object RadiusSetter {
        fun setRadius(ripple: RippleDrawable, radius: Int) {
            ripple.radius = radius
        }
    }
}
