package ui.transform

import android.graphics.Bitmap
import g3.a_2
import q3.h_2

/** Transforms a [Bitmap] into a new one. */
interface Transformation {

    /**
     * Transform [bitmap] and return the result.
     */
    fun transform(pool: a_2, bitmap: Bitmap, size: h_2): Bitmap

    /** Return the key of this transformation. */
    fun cacheKey(): String
}
