/*
 * Binds image-message rows. It shows the picture from its local file, dims a sent image while it
 * is sending, and hands taps to callback. When the file is missing, resumeImage downloads it once
 * per URL through downloadOrForget and stores the message. It then loads the image only if the
 * view's tag still holds that URL, so a recycled row is not overwritten.
 */
package app.chat.binder

import info.cd120.two.R
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.collection.ArrayMap
import app.viewholder.ItemBinding
import info.cd120.im.model.MessageDirection
import info.cd120.im.model.SendStatus
import coil.loadAny
import com.blankj.utilcode.util.LogUtils
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.utils.ChattingDelegate
import java.io.File
import kotlinx.coroutines.launch

class ImageMsgBinder(side: MessageDirection) : BaseMsgBinder(side) {
    /**
     * Receives the image view and the message on a content tap; while it is null, taps do nothing.
     */
    var callback: ChattingDelegate? = null

    /**
     * Messages whose download is in flight, keyed by URL, so repeated binds do not start a second
     * download.
     */
    private val pendingUrls by lazy {
        ArrayMap<String, IMMessage>()
    }

    override fun createView(inflate: LayoutInflater, group: ViewGroup): View {
        return inflate.inflate(R.layout.client_item_image, group, false)
    }

    override fun bindContent(holder: ItemBinding, imMessage: IMMessage) {
        val mMessage = imMessage

        val ivContent = holder.getView(R.id.iv_content) as ImageView

        val url = mMessage.url
        ivContent.setTag(R.id.iv_content, url)

        if (isSend()) {
            // Alpha is animated rather than set, so the change fades. A sending image is 0.5 and
            // every other status is 1.
            when (mMessage.sendStatus) {
                SendStatus.Success -> ivContent.animate().alpha(1f)
                SendStatus.Sending -> ivContent.animate().alpha(0.5f)
                SendStatus.Fail -> ivContent.animate().alpha(1f)
            }
        }

        val path = mMessage.path
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            if (file.exists()) {
                loadImage(ivContent, mMessage)
            } else {
                resumeImage(ivContent, mMessage)
            }
        } else {
            resumeImage(ivContent, mMessage)
        }
    }

    override fun onContentClick(
        view: View,
        holder: ItemBinding,
        imMessage: IMMessage
    ) {
        callback?.invoke(holder.getView(R.id.iv_content), imMessage)
    }

    private fun resumeImage(imageView: ImageView, mMessage: IMMessage) {
        val downloadUrl = mMessage.url
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (pendingUrls[downloadUrl] == null) {
                try {
                    pendingUrls[downloadUrl] = mMessage

                    scopeOf(imageView)?.launch {
                        if (!downloadOrForget(mMessage, pendingUrls, downloadUrl)) return@launch
                        // Success clears the entry, so if the file later goes missing again the
                        // next bind can download it again.
                        pendingUrls.remove(downloadUrl)
                        IMDatabase.instance.messageDao.insertMessage(mMessage)
                        if (imageView.getTag(R.id.iv_content) == downloadUrl) {
                            loadImage(imageView, mMessage)
                        }
                    }
                } catch (throwable: Throwable) {
                    LogUtils.e(throwable)

                    pendingUrls.remove(downloadUrl)
                    // The image is cleared only if the view still belongs to this URL, so a
                    // recycled row keeps its own picture.
                    if (imageView.getTag(R.id.iv_content) == downloadUrl) {
                        imageView.setImageDrawable(null)
                    }
                }
            }
        }
    }

    companion object {
        private fun loadImage(imageView: ImageView, mMessage: IMMessage) {
            // A null path passes null to Coil instead of a File.
            if (mMessage.path != null) {
                imageView.loadAny(File(mMessage.path))
            } else {
                imageView.loadAny(null)
            }
        }
    }
}
