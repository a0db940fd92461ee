/*
 * Binds voice-message rows in the chat list. It builds a tinted bubble whose arrow points toward
 * the sender's side, shows the clip length once the audio file is on disk, and starts or stops
 * playback when the row is tapped. Playback goes through the shared AudioPlayer singleton, whose
 * playingPosition is compared with this item's index in the adapter list. bindContent uses that
 * comparison to start or stop the wave animation, and onContentClick updates the position and asks
 * the adapter to redraw both the old and the new row. When the local file is missing, resumeVoice
 * downloads it once per URL, saves the message, and sets the length only if the view still shows
 * that URL.
 */
package app.chat.binder

import info.cd120.two.R
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import app.chat2.AudioPlayer
import app.audio.AudioPlayItem
import app.viewholder.ItemBinding
import info.cd120.im.model.MessageDirection
import com.blankj.utilcode.util.LogUtils
import com.daasuu.bl.ArrowDirection
import com.daasuu.bl.BubbleLayout
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.view.IMAudioView
import java.io.File
import kotlinx.coroutines.launch

class AudioMsgBinder(side: MessageDirection) : BaseMsgBinder(side) {
    /**
     * Messages whose download is in flight, keyed by URL. While a URL is listed here, later binds
     * of the same message do not launch a second download.
     */
    private val pendingUrls by lazy {
        ArrayMap<String, IMMessage>()
    }

    override fun createView(inflate: LayoutInflater, group: ViewGroup): View {
        val view = inflate.inflate(R.layout.client_item_audio, group, false)
        view as BubbleLayout
        val context = group.context
        val colorId = if (isSend()) R.color.cl_chat_send else R.color.cl_chat_receive
        view.setBubbleColor(ContextCompat.getColor(context, colorId))
        view.requestLayout()
        view.setArrowDirection(if (isSend()) ArrowDirection.RIGHT_CENTER else ArrowDirection.LEFT_CENTER)
        // The `!!` throws at inflation if the layout has no item_audio_image view, so the layout
        // and this id must stay in step.
        val imAudioView = view.findViewById<IMAudioView>(R.id.item_audio_image)!!

        imAudioView.setDirection(isSend())
        return view
    }

    override fun bindContent(holder: ItemBinding, imMessage: IMMessage) {
        val item = imMessage
        // The position is compared with the item's index from indexOf, not the holder position,
        // because the list can shift while a clip plays.
        val currentPlayingPosition = AudioPlayer.getInstance().playingPosition
        //当前列表在音频列表中的位置，可能变化
        val adapterPosition = adapter.items.indexOf(item)

        val imAudioView = holder.getView(R.id.item_audio_image) as IMAudioView

        //判断是否正要进行音频播放
        //AudioPlayer其实是个单例，它的position不一定是该Adapter的消息
        //bindViewHolder   -->  这里是一个Item的刷新；
        //当前Item不是正在播放音频的Item
        if (currentPlayingPosition != adapterPosition) {
            //并且该Item的音频正在反转中
            if (imAudioView.reversed) {
                // The row is no longer the playing one, for example a recycled view or a clip that
                // was stopped by another tap. Clearing the flag and stopping the wave keeps it
                // from animating forever.
                imAudioView.reversed = false
                imAudioView.waveDrawable.stop()
            } else {
                //否则不需要处理
            }
        }
        //当前Item就是要播放音频的Item
        else {
            // This is the same state value that onContentClick treats as playing. A matching
            // position with a stopped player leaves the view unchanged.
            val isPlayingNow = AudioPlayer.getInstance().state == 1

            //如果正在播放音频
            if (isPlayingNow) {
                //且Item本身正在播放，则什么都不用做
                if (imAudioView.reversed) {
                    //NOTHING
                }
                //老老实实开始播放音频
                else {
                    // Calling stop before start makes the wave restart from its beginning instead
                    // of resuming a half-run animation.
                    imAudioView.reversed = true
                    imAudioView.waveDrawable.stop()
                    imAudioView.waveDrawable.start()
                }
            }
            //如果没在播放音频
            else {
                //NOTHING
            }
        }

        val url = item.url
        // The view is tagged with the URL so that a download finishing later can check whether
        // this view still shows the same message before it updates the view.
        imAudioView.setTag(R.id.item_audio_image, url)

        val path = item.path
        // A path that is set but whose file no longer exists falls through to a download, the same
        // as an empty path.
        if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            if (file.exists()) {
                imAudioView.setLength(item.duration)
            } else {
                resumeVoice(imAudioView, item)
            }
        } else {
            resumeVoice(imAudioView, item)
        }
    }

    override fun onContentClick(
        view: View,
        holder: ItemBinding,
        imMessage: IMMessage
    ) {
        val item = imMessage
        val imAudioView = holder.getView(R.id.item_audio_image) as IMAudioView

        //AudioPlayer是个单例
        //currentPlayingPosition表示AudioPlayer现在定位到InstantList的哪了。
        //不是反映该Adapter中要处理的消息的情况。请注意这点
        val audioPlayer = AudioPlayer.getInstance()
        // This value is read before stop() so the old position survives to decide between toggling
        // off and switching, and to pick which old row to redraw.
        val currentPlayingPosition = audioPlayer.playingPosition
        val isPlaying = audioPlayer.state == 1
        if (isPlaying) {
            // Any running clip is stopped first, both when the same row is tapped again and when
            // another row is tapped.
            audioPlayer.stop()
        }

        val adapterPosition = adapter.items.indexOf(item)
        //之前正在播放的音频和现在要播放的音频是同一个音频，则直接暂停
        if (currentPlayingPosition == adapterPosition) {
            // Tapping the playing row again clears the position. The rebind then sees a mismatch
            // and stops that row's wave.
            audioPlayer.playingPosition = -1
            adapter.notifyItemChanged(adapterPosition)
            return
        }
        //1.设置AudioPlayer的listener
        audioPlayer.currentItem = AudioPlayItem(audioPlayer, this, adapterPosition)
        //2.向AudioPlayer传递播放信息
        audioPlayer.startPlaying(item.path)
        //3.修改视图
        if (!imAudioView.reversed) {
            imAudioView.reversed = true
            imAudioView.waveDrawable.stop()
            imAudioView.waveDrawable.start()
        }
        //4.更新播放信息
        audioPlayer.playingPosition = adapterPosition
        //5.通知音频状态改变
        if (currentPlayingPosition != -1) {
            adapter.notifyItemChanged(currentPlayingPosition)
        }
        adapter.notifyItemChanged(adapterPosition)
    }

    private fun resumeVoice(imAudioView: IMAudioView, mMessage: IMMessage) {
        val downloadUrl = mMessage.url
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (pendingUrls[downloadUrl] == null) {
                try {
                    pendingUrls[downloadUrl] = mMessage

                    scopeOf(imAudioView)?.launch {
                        // On failure, downloadOrForget has already dropped the URL from
                        // pendingUrls, so a later bind can try again.
                        if (!downloadOrForget(mMessage, pendingUrls, downloadUrl)) return@launch
                        IMDatabase.instance.messageDao.insertMessage(mMessage)
                        // The view may have been recycled for another message while the download
                        // ran. The tag check keeps the length from landing on the wrong row.
                        if (imAudioView.getTag(R.id.item_audio_image) == downloadUrl) {
                            imAudioView.setLength(mMessage.duration)
                        }
                    }
                } catch (throwable: Throwable) {
                    // This catch only sees errors thrown while launching. Failures inside the
                    // coroutine are handled by downloadOrForget.
                    LogUtils.e(throwable)
                    pendingUrls.remove(downloadUrl)
                }
            }
        }
    }
}
