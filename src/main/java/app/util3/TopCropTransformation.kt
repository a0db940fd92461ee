package app.util3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

// 等比放大铺满目标尺寸，高度超出时向上偏移超出部分的四分之一
class TopCropTransformation : s3.c_2 {
    override fun a(pool: g3.a_2, bitmap: Bitmap, size: q3.h_2): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val width: Int
        val height: Int
        // The second size kind keeps the source bitmap's own dimensions; any other kind throws.
        if (size is q3.c_2) {
            width = size.a
            height = size.b
        } else if (size is q3.b_2) {
            width = bitmap.width
            height = bitmap.height
        } else {
            throw NoWhenBranchMatchedException()
        }
        val result = pool.d(width, height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val matrix = Matrix()
        // The larger ratio makes the scaled bitmap cover both target sides. For example, 100x200
        // into 100x100 gives scale 1 and a scaled height of 200.
        val scale = Math.max(1f * width / bitmap.width, 1f * height / bitmap.height)
        matrix.setScale(scale, scale)
        val heightScale = scale * bitmap.height
        var dTop = 0f
        if (heightScale > height) {
            // Continuing the example: dTop = 0.25 * (100 - 200) = -25, so 25px are cut from the
            // top and 75px from the bottom.
            dTop = 0.25f * (height - heightScale)
        }
        matrix.postTranslate(0f, dTop)
        canvas.drawBitmap(bitmap, matrix, paint)
        return result
    }

    override fun b(): String {
        return TopCropTransformation::class.java.name
    }
}
