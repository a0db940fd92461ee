/*
 * Plays a chat message's video full screen in a popup. The caller sets message before the popup is
 * created, because onCreate() reads it once to build an ExoPlayer and attach it to the PlayerView.
 * The player lives only while the popup is shown: onDismiss() stops and releases it. With no
 * usable path or url, the player view is left without a player.
 */
package info.cd120.two.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.lxj.xpopup.core.BasePopupView
import app.util3.setVisible
import info.cd120.utils.DensityUtils
import info.cd120.utils.ScreenUtils
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.R

/**
 * 全屏播放视频pop
 */
@SuppressLint("ViewConstructor")
class VideoViewerPop(
    context: Context,
) : BasePopupView(context) {

    private val playerView by lazy { findViewById<PlayerView>(R.id.player_view) }
    var player: ExoPlayer? = null
    @JvmField
    var message: IMMessage? = null

    override fun getInnerLayoutId(): Int = R.layout.base_lib_video_viewer_pop

    /**
     * Clearing the field after release means a later dismissal finds nothing to stop, and no
     * released player stays reachable.
     */
    override fun onDismiss() {
        super.onDismiss()
        player?.let {
            it.stop()
            it.release()
            player = null
        }
    }

    override fun onCreate() {
        findViewById<View>(R.id.close)!!.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                params.topMargin = ScreenUtils.getStatusBarHeight() + DensityUtils.dp2px(12)
                it.layoutParams = params
            }
            it.setOnClickListener { dismiss() }
        }
        playerView.setShowNextButton(false)
        playerView.setShowPreviousButton(false)
        // Hides the current-position text in the player controls.
        playerView.findViewById<View>(androidx.media3.ui.R.id.exo_position)
            .setVisible(false)
        message?.let {
            // A non-empty local path wins over the url; if both are null or empty, no player is
            // built.
            val path = if (it.path.isNullOrEmpty()) it.url else it.path
            if (path.isNullOrEmpty()) return@let
            player = ExoPlayer.Builder(context).build()
            playerView.player = player
            val mediaItem = MediaItem.fromUri(Uri.parse(path))
            player?.setMediaItem(mediaItem)
            // Set before prepare(), so playback starts on its own once the media is ready.
            player?.playWhenReady = true
            player?.prepare()
            player?.addListener(object : Player.Listener {})
        }
    }
}
