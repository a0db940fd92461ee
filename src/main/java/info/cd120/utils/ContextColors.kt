/*
 * Resolves colour resource ids to ARGB ints through ContextCompat, so the colour follows the
 * context's theme; colorOf is only another name for getColor.
 */
package info.cd120.utils

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Colour resources resolved against a context's theme.
 */
object ContextColors {

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun colorOf(context: Context, colorRes: Int): Int = getColor(context, colorRes)
}
