/*
 * Maps a pair of theme and resource id to a weakly held entry that pairs a d_2 value with its
 * config flags, so a cached entry can be collected while its key remains.
 */
package app.theme.resources

import Y.d_2
import android.content.res.Resources
import java.lang.ref.WeakReference
import java.util.HashMap

internal class ImageVectorCache {

    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

    internal data class Key(
        val theme: Resources.Theme,
        val id: Int,
    )

    internal data class ImageVectorEntry(
        val imageVector: d_2,
        val configFlags: Int,
    )
}
