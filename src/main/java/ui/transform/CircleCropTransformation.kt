/*
 * Crops a bitmap to a centered circle whose diameter is the bitmap's shorter side, drawn into a
 * square bitmap taken from the pool. The cache key, equals and hashCode depend only on the class,
 * so all instances count as one transformation.
 */
package ui.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.bitmap.BitmapPool
import coil.size.Size
import kotlin.math.min

class CircleCropTransformation : Transformation {

    companion object {
        @Deprecated("")
        private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    override fun transform(pool: BitmapPool, bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val minSize = min(bitmap.width, bitmap.height)
        val r = minSize / 2f

        // The config falls back to ARGB_8888 when the source bitmap has none.
        val output = pool.get(minSize, minSize, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        canvas.drawCircle(r, r, r, paint)

        // SRC_IN keeps the bitmap's pixels only where the circle was already drawn, so the circle
        // must be drawn first.
        paint.xfermode = srcInXfermode
        // These offsets center the bitmap: 200x100 gives r = 50 and draws at (-50, 0), so 50px are
        // cut from each side.
        canvas.drawBitmap(bitmap, r - bitmap.width / 2f, r - bitmap.height / 2f, paint)

        return output
    }

    override fun cacheKey(): String = CircleCropTransformation::class.java.name

    override fun equals(other: Any?) = other is CircleCropTransformation

    override fun hashCode() = this::class.java.hashCode()

    override fun toString(): String {
        return "CircleCropTransformation()"
    }
}
