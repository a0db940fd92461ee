package app.click

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/** Loads the images of the photo viewer (a local path or a URL) with Coil. */
class ImageViewerConfig : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any?, imageView: ImageView) {
        val data = (uri as? String)?.let { if (it.startsWith("/")) File(it) else it } ?: uri
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(data).target(imageView).build())
    }

    override fun getImageFile(context: Context, uri: Any?): File? = (uri as? String)?.let { File(it) }?.takeIf { it.exists() }
}
