/*
 * A Coil transformation that draws the input bitmap, scaled and shifted by a single matrix, into a
 * bitmap taken from the pool at the requested size.
 */
package app.util3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import coil.transform.Transformation
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.size.PixelSize
import coil.size.OriginalSize

// 等比放大铺满目标尺寸，高度超出时向上偏移超出部分的四分之一
class TopCropTransformation : Transformation {
    override suspend fun transform(pool: BitmapPool, bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val width: Int
        val height: Int
        if (size is PixelSize) {
            width = size.width
            height = size.height
        } else if (size is OriginalSize) {
            // With OriginalSize the output keeps the source dimensions, so scale is 1 and no
            // offset is applied.
            width = bitmap.width
            height = bitmap.height
        } else {
            throw NoWhenBranchMatchedException()
        }
        val result = pool.get(width, height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val matrix = Matrix()
        val scale = Math.max(1f * width / bitmap.width, 1f * height / bitmap.height)
        matrix.setScale(scale, scale)
        val heightScale = scale * bitmap.height
        var dTop = 0f
        // Example: a 100x200 bitmap drawn into 100x100 gives scale max(1, 0.5) = 1 and heightScale
        // 200 > 100. Then dTop = 0.25 * (100 - 200) = -25, so the output shows source rows 25 to
        // 125.
        if (heightScale > height) {
            dTop = 0.25f * (height - heightScale)
        }
        matrix.postTranslate(0f, dTop)
        canvas.drawBitmap(bitmap, matrix, paint)
        return result
    }

    /**
     * The key is the class name alone, so every instance shares one cache key.
     */
    override fun key(): String {
        return TopCropTransformation::class.java.name
    }
}
