/*
 * Shows a video message as a sized cover image in a chat list and opens a viewer popup when it is
 * tapped. bindContent tags the cover with the message url. It then takes the thumbnail from the
 * local file when that file exists, and otherwise loadThumbnail downloads the video first.
 * imageCache maps each url being downloaded to its message, so the same url is not fetched twice
 * at once. The tag check after download stops a recycled view from showing another message's
 * cover.
 */
package app.chat.binder

import info.cd120.two.R
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.support.DefaultValueFactory
import app.util3.getVideoThumbnail
import app.util3.showPopupWithCallback
import info.cd120.utils.ScreenUtils
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.dialog.VideoViewerPop
import java.io.File
import androidx.collection.ArrayMap
import app.viewholder.ItemBinding
import info.cd120.im.model.MessageDirection
import com.blankj.utilcode.util.LogUtils

class VideoMsgBinder(side: MessageDirection) : BaseMsgBinder(side) {

    /**
     * Created on first access; the unchecked cast of the lazy value is why the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val imageCache: Lazy<ArrayMap<String, IMMessage>> =
        lazy(DefaultValueFactory(10)) as Lazy<ArrayMap<String, IMMessage>>

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.include_image, parent, false)
        val imageCover = view.findViewById<ImageView>(R.id.image_cover)!!


        val screenWidth = ScreenUtils.getScreenWidth()
        // The cover is 40% of the screen width and 5/4 as tall, e.g. a 1080px-wide screen gives
        // 432 x 540.
        val width = (0.4 * screenWidth).toInt()
        val height = (width * 5) / 4
        imageCover.layoutParams = FrameLayout.LayoutParams(width, height)
        return view
    }

    override fun bindContent(holder: ItemBinding, imMessage: IMMessage) {
        val imageView = holder.getView<ImageView>(R.id.image_cover)
        // The url is kept under the image_cover key so that loadThumbnail can tell after a
        // download whether this view now shows a different message.
        imageView.setTag(R.id.image_cover, imMessage.url)

        if (imMessage.path.isNullOrEmpty()) {
            loadThumbnail(imageView, imMessage)
        } else {
            val file = File(imMessage.path)
            if (file.exists()) {
                // The thumbnail is pulled in a coroutine from scopeOf(imageView); if that scope is
                // null, no thumbnail is set.
                scopeOf(imageView)?.launchWhenResumed {
                    val path = getVideoThumbnail(imMessage.path)
                    if (path != null) {
                        imageView.setImageBitmap(path)
                    } else {
                        // The old image is cleared when no thumbnail could be made, so a reused
                        // view does not keep another video's cover.
                        imageView.setImageDrawable(null)
                    }
                }
            } else {
                // A path is recorded but the file is gone, so the binder falls back to downloading
                // from the url.
                loadThumbnail(imageView, imMessage)
            }
        }
    }

    override fun onContentClick(v: View, holder: ItemBinding, imMessage: IMMessage) {
        val context = v.context
        VideoViewerPop(context).apply {
            message = imMessage
        }.showPopupWithCallback()
    }

    /** 加载视频封面图 */
    private fun loadThumbnail(
        imageView: ImageView,
        item: IMMessage,
    ) {
        val imageUrl = item.url
        if (TextUtils.isEmpty(imageUrl)) return //如果url为空直接return
        if (imageCache.value.getOrDefault(imageUrl, null) != null) return //如果正在下载,直接return

        try {
            // The entry is added before the launch, so a second bind for the same url during the
            // download returns at the check above.
            imageCache.value[imageUrl] = item
            scopeOf(imageView)?.launchWhenResumed {
                //下载视频文件
                if (!downloadOrForget(item, imageCache.value, imageUrl)) return@launchWhenResumed
                imageCache.value.remove(imageUrl)
                // The message is saved to the database only after the download succeeded and its
                // cache entry was cleared.
                IMDatabase.instance.messageDao.insertMessage(item)

                //刷新视频封面
                if (imageView.getTag(R.id.image_cover) == imageUrl) { //如果Tag与url一样说明该位置没有被重用
                    scopeOf(imageView)?.launchWhenResumed {
                        val path = getVideoThumbnail(item.path)
                        if (path != null) {
                            imageView.setImageBitmap(path)
                        } else {
                            imageView.setImageDrawable(null)
                        }
                    }
                }
            } ?: imageCache.value.remove(imageUrl)
        } catch (e: Throwable) {
            // This catches errors thrown while registering or launching. The entry is dropped, and
            // the cover is cleared only if the view still belongs to this url.
            LogUtils.e(e)
            imageCache.value.remove(imageUrl)
            if (imageView.getTag(R.id.image_cover) == imageUrl) imageView.setImageDrawable(null)
        }
    }
}
