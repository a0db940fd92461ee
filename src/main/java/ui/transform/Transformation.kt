package ui.transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

/** Transforms a [Bitmap] into a new one. */
interface Transformation {

    /**
     * Transform [bitmap] and return the result.
     */
    fun transform(pool: BitmapPool, bitmap: Bitmap, size: Size): Bitmap

    /** Return the key of this transformation. */
    fun cacheKey(): String
}
