package app.chat2

import android.widget.ImageView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

/**
 * Keeps the image viewer's return animation on the chat row of the picture now shown: the source
 * lookup gives that row's image view (or null when it is off screen).
 */
class ViewerCallback(val kind: Int, val sourceLookup: (Int) -> Any?) : OnSrcViewUpdateListener {
    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        val source = sourceLookup(position) as ImageView?
        if (source != null) {
            popupView.updateSrcView(source)
        }
    }
}
