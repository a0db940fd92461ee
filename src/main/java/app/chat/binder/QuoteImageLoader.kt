/*
 * Shows a frame taken from the video at path in the image view, and clears the view when
 * getVideoThumbnail returns null.
 */
package app.chat.binder

import android.widget.ImageView
import app.util3.getVideoThumbnail

class QuoteImageLoader(
    private val path: String,
    private val imageView: ImageView
) {

    suspend fun load() {
        val frame = getVideoThumbnail(path)
        if (frame != null) {
            imageView.setImageBitmap(frame)
        }
        else {
            imageView.setImageDrawable(null)
        }
    }

}
