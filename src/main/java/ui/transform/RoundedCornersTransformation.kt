/*
 * Draws a bitmap into a pooled output whose four corners are each rounded by their own radius. For
 * a PixelSize target, the output size is the target divided by the fill scale factor. The bitmap
 * is then centered in it without being resized. For OriginalSize the output matches the bitmap.
 * The radii are checked to be non-negative at construction, and equals, hashCode and cacheKey all
 * depend on all four.
 */
package ui.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader.TileMode
import coil.bitmap.BitmapPool
import coil.decode.DecodeUtils
import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Scale
import coil.size.Size
import kotlin.math.roundToInt

/**
 * A [Transformation] that rounds the corners of the image. It uses Paint.ANTI_ALIAS_FLAG.
 *
 */
class RoundedCornersTransformation(

    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f,
) : Transformation {
    override fun transform(pool: BitmapPool, bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val width: Int
        val height: Int

        when (size) {
            is PixelSize -> {
                // With FILL the multiplier is the larger of the two target/source ratios: a
                // 400x200 bitmap and a 100x100 target give 0.5, so the output is 200x200.
                val scale = DecodeUtils.computeSizeMultiplier(
                    bitmap.width,
                    bitmap.height,
                    size.width,
                    size.height,
                    Scale.FILL,
                )
                width = (size.width / scale).roundToInt()
                height = (size.height / scale).roundToInt()
            }

            is OriginalSize -> {


                width = bitmap.width
                height = bitmap.height
            }
        }

        val outBitmap = pool.get(width, height, bitmap.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(outBitmap)
        // Any old pixels in a reused pooled bitmap are erased, so the areas outside the rounded
        // path stay transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val matrix = Matrix()
        // This shift centers the source in the output; in the 400x200 into 200x200 case it is
        // (-100, 0), which crops the sides.
        matrix.setTranslate(
            (width - bitmap.width).toFloat() / 2,
            (height - bitmap.height).toFloat() / 2
        )
        // The shader paints the bitmap through the path, so only the pixels inside the rounded
        // rectangle are drawn.
        val shader = BitmapShader(bitmap, TileMode.CLAMP, TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        // addRoundRect takes an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left. Equal pairs give circular arcs. This order differs from the
        // constructor order.
        val r = FloatArray(8)
        r[0] = topLeft
        r[1] = topLeft

        r[2] = topRight
        r[3] = topRight

        r[4] = bottomRight
        r[5] = bottomRight

        r[6] = bottomLeft
        r[7] = bottomLeft
        // The rectangle covers the whole canvas, so the radii apply to the output's edges and not
        // to the source bitmap's.
        val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val radius = Path()
        radius.addRoundRect(rectF, r, Path.Direction.CW) // 预设半径
        canvas.drawPath(radius, paint)
        return outBitmap
    }

    /**
     * 唯一标识，由类名与四个圆角半径组成。
     */
    override fun cacheKey(): String =
        RoundedCornersTransformation::class.java.name + "-" + "$topLeft,$topRight,$bottomLeft" +
                ",$bottomRight"

    /**
     * Two instances are equal only when all four radii match, in step with hashCode and cacheKey.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RoundedCornersTransformation) {
            return false
        }

        if (topLeft != other.topLeft) {
            return false
        }

        if (topRight != other.topRight) {
            return false
        }

        if (bottomLeft != other.bottomLeft) {
            return false
        }

        if (bottomRight != other.bottomRight) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The radii are combined with the usual multiply-by-31 scheme, in the same order as equals
        // checks them.
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoundedCornersTransformation(topLeft=$topLeft, topRight=$topRight," +
                " bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
    }

    /**
     * Any negative radius throws IllegalArgumentException when the object is created.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }
}
