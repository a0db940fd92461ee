/*
 * View and URL helpers for image requests. They guess a mime type from a URL's file extension and
 * map an ImageView scale type to one of two scale modes. They also keep one attach-state tracker
 * per View in a view tag, so a request tied to that view can be cleared later.
 */
package app.lazy2

import J9.r_2
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.coil.memory.s_2
import q3.g_2
import app.view.c_2

internal val defaultRequest = r_2.a_2().d()

/** Guess the mime type from the [url]. */

@Suppress("NOTHING_TO_INLINE")
internal inline fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null
    // Fragment, then query, then path are stripped. For example, "/img/photo.png?v=2#top" becomes
    // "photo.png" and then "png". A name with no dot gives an empty extension.
    val extension = url
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('.', "")
    return getMimeTypeFromExtension(extension)
}



internal inline fun View.getAttachTracker(): s_2 {
    // Fast path: reuses an existing tracker without taking a lock.
    val currentAttachTracker = getTag(2131362034) as? s_2
    if (currentAttachTracker != null) {
        return currentAttachTracker
    } else {
        // Re-checks under the view's lock, so two racing callers cannot both create a tracker and
        // add two listeners.
        synchronized(this) {
            val sameAttachTracker = getTag(2131362034) as? s_2
            if (sameAttachTracker != null) {
                return sameAttachTracker
            } else {
                val newAttachTracker = s_2()
                addOnAttachStateChangeListener(newAttachTracker)
                setTag(2131362034, newAttachTracker)
                return newAttachTracker
            }
        }
    }
}

/** Get the scale of this view.  */


internal inline val ImageView.scale: g_2
    get() = when (scaleType) {
        // Every other scale type, including CENTER, CENTER_CROP, FIT_XY and MATRIX, maps to FILL.
        ImageView.ScaleType.FIT_START , ImageView.ScaleType.FIT_CENTER , ImageView.ScaleType.FIT_END , ImageView.ScaleType.CENTER_INSIDE -> g_2.FIT
        else -> g_2.FILL
    }



/**
 * Does nothing unless c() is a c_2; otherwise it creates the tracker if absent and clears its
 * current request.
 */
internal fun n3.r_2.clearViewRequest() {
    (c() as? c_2<*>)?.view?.getAttachTracker()?.clearCurrentRequest()
}
