package app.chat2

import android.content.Context
import android.widget.ImageView
import coil.loadAny
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/** Loads the chat pictures (local paths or urls) into the image viewer. */
class ImageViewerConfig : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any?, imageView: ImageView) {
        imageView.loadAny(uri)
    }

    override fun getImageFile(context: Context, uri: Any?): File? {
        val path = uri as? String ?: return null
        return File(path).takeIf { it.exists() }
    }
}
