/*
 * Resolves a color resource against the context's theme and converts it to a Long through
 * StorageUtil.toColorLong.
 */
package app.theme.resources

import android.content.Context
import app.chat.StorageUtil

internal object ColorResolver {

    fun getColorLong(context: Context, resId: Int): Long {
        return StorageUtil.toColorLong(context.resources.getColor(resId, context.theme))
    }
}
