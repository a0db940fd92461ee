/*
 * Shows a full-screen popup that runs an audio or video call over the NERtc SDK. onCreate blurs a
 * snapshot of the activity to use as the background and wires the buttons. It then initializes the
 * SDK (retrying once), applies the local audio, video and speaker state, joins the channel from
 * roomInfo, and registers with CallManager. SDK callbacks in rtcCallback record each remote user's
 * stream flags in roomUserInfos and bind users to one of two video views, picked by the view's tag
 * in setUserCanvas. Leaving the channel dismisses the popup, and the lifecycle observer's
 * onDestroy releases the SDK, the snapshot and the listener registration.
 */
package info.cd120.two.ui.online.pop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.im.call.CallManager
import app.im.call.CallMessageListener
import app.online.callbacks.CallPermissionCallback
import info.cd120.im.model.CallType
import info.cd120.utils.ScreenUtils
import app.util3.RtcCallbackAdapter
import app.util3.setVisible
import app.util3.showToast
import coil.loadAny
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource
import info.cd120.im.db.entity.IMExt
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.RoomInfo
import info.cd120.two.base.api.model.netinquiry.SessionDetails
import info.cd120.two.databinding.PopVideoCallBinding
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * videoCall selects which layout group is shown, which buttons get listeners, and whether local
 * video is enabled; sessionDetails supplies the doctor's name, portrait and IM account, and
 * roomInfo supplies the token, channel name and local uid used to join.
 */
class VideoCallPop(
    private val activity: BaseActivity<*>,
    private val videoCall: Boolean,
    private val sessionDetails: SessionDetails,
    private val roomInfo: RoomInfo,
) : FullScreenPopupView(activity), View.OnClickListener, CallMessageListener {

    /**
     * Snapshot of the activity window drawn in onCreate; it is recycled in the lifecycle
     * observer's onDestroy.
     */
    private var screenBitmap: Bitmap? = null

    /**
     * Set only by a successful onJoinChannel and cleared by leaveChannel2, so hangUp and onDestroy
     * leave the channel at most once and otherwise just dismiss.
     */
    private var channelJoined = false
    private var virtualBackgroundOn = false

    /**
     * sessionStarted makes the one-time part of onRemoteConnected run once; remoteConnected
     * decides whether pressing hang-up also sends a HANG_UP call message to the doctor.
     */
    private var sessionStarted = false
    private var remoteConnected = false

    /**
     * Teardown runs when the popup's lifecycle is destroyed, whichever path dismissed it.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            screenBitmap?.recycle()

            // Leaves a still-joined channel before the SDK instance is released below.
            if (channelJoined) leaveChannel2()

            // The callback is detached before release so no further SDK events reach this popup;
            // errors here are swallowed so the listener removal and flag reset still run.
            try {
                NERtcEx.getInstance().setNERtcCallback(null)
                NERtcEx.getInstance().release()
            } catch (_: Throwable) {
            }

            (CallManager.listeners.value as MutableSet<CallMessageListener>).remove(this@VideoCallPop)

            // Mirrors the add in onCreate so other code can see that no call popup is active.
            inCall = false
        }
    }

    /**
     * Stays -1 until onCreate reads roomInfo.uid, and remains -1 when that uid is null; the three
     * flags start on and are pushed to the SDK in onCreate.
     */
    private var localUid = -1L
    private var localAudioOn = true
    private var localVideoOn = true
    private var speakerOn = true

    /**
     * Keyed by remote uid; entries exist only between onUserJoined and onUserLeave, so stream
     * callbacks for an unknown uid skip the flag update and setUserCanvas binds nothing for them.
     */
    private val roomUserInfos by lazy { mutableMapOf<Long, RoomUserInfo>() }

    private val rtcCallback = object : RtcCallbackAdapter() {

        // Each start/stop pair updates the user's flag, subscribes or unsubscribes the stream,
        // then re-binds the user's view so setUserCanvas sees the new flags.
        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            Log.i("VideoCallPop", "onUserVideoStart uid: $uid profile: $maxProfile")
            roomUserInfos[uid]?.mainStream = true
            NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true)
            setUserCanvas(uid)
        }

        override fun onUserVideoStop(uid: Long) {
            Log.i("VideoCallPop", "onUserVideoStop, uid=$uid")
            roomUserInfos[uid]?.mainStream = false
            NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false)
            setUserCanvas(uid)
        }

        // Sub-stream state is kept apart from the main stream; setUserCanvas prefers the
        // sub-stream whenever it is on.
        override fun onUserSubStreamVideoStart(uid: Long, maxProfile: Int) {
            roomUserInfos[uid]?.subStream = true
            NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, true)
            setUserCanvas(uid)
        }

        override fun onUserSubStreamVideoStop(uid: Long) {
            roomUserInfos[uid]?.subStream = false
            NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, false)
            setUserCanvas(uid)
        }

        override fun onUserAudioStart(uid: Long) {
            Log.i("VideoCallPop", "onUserAudioStart uid: $uid")
        }

        override fun onUserAudioStop(uid: Long) {
            Log.i("VideoCallPop", "onUserAudioStop, uid=$uid")
        }

        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
            Log.i("VideoCallPop", "onJoinChannel result: $result channelId: $channelId elapsed: $elapsed")
            // A result of 0 means the join succeeded; any other value shows a failure toast and
            // closes the popup.
            if (result == 0) {
                channelJoined = true
            } else {
                activity.showToast("连接通话失败")
                dismiss()
            }
        }

        // Every leave, including the one started by hangUp through leaveChannel2, closes the popup
        // from here.
        override fun onLeaveChannel(result: Int) {
            Log.i("VideoCallPop", "onLeaveChannel result: $result")

            dismiss()
        }

        override fun onClientRoleChange(oldRole: Int, newRole: Int) {
            Log.i("VideoCallPop", "onUserAudioStart old: $oldRole, newRole : $newRole")
        }

        // A lost connection also closes the popup; teardown then happens in the lifecycle
        // observer.
        override fun onDisconnect(reason: Int) {
            Log.i("VideoCallPop", "onDisconnect uid: $reason")

            dismiss()
        }

        override fun onVirtualBackgroundSourceEnabled(enabled: Boolean, reason: Int) {
            Log.d("VideoCallPop", "onVirtualBackgroundSourceEnabled enabled: $enabled, reason: $reason")
        }

        override fun onUserJoined(uid: Long) {
        }

        override fun onUserLeave(uid: Long, reason: Int) {
        }

        // For video calls the remote user takes firstVideoView and the local user secondVideoView;
        // the tags are what setUserCanvas matches. Example: local 100 joins, remote 200 joins, so
        // firstVideoView.tag = 200 and secondVideoView.tag = 100.
        override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo?) {
            Log.i("VideoCallPop", "onUserJoined userId: $uid")
            roomUserInfos[uid] = RoomUserInfo()

            if (videoCall) {
                binding.secondVideoView.tag = localUid
                binding.firstVideoView.tag = uid

                setUserCanvas(localUid)
                setUserCanvas(uid)
            }

            // Runs for audio calls too, so remoteConnected becomes true once any remote user
            // joins.
            onRemoteConnected()
        }

        override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo?) {
            Log.i("VideoCallPop", "onUserLeave uid: $uid")

            // Only the stream flags are dropped; the view tags and canvases are left as they are.
            roomUserInfos.remove(uid)
        }
    }

    private val binding by lazy { PopVideoCallBinding.inflate(activity.layoutInflater) }

    override fun onCreate() {
        super.onCreate()
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The snapshot is screen-sized; the decor view is drawn into it, then overlaid with a
        // translucent dark fill before blurring.
        screenBitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screenBitmap!!)
        val decorView = activity.window.decorView
        decorView.draw(canvas)
        canvas.drawColor(Color.parseColor("#CC1C1B1B"))

        // blur the screen snapshot with RenderScript for the popup background
        val source = screenBitmap
        var blurredBitmap: Bitmap? = null
        // A zero-sized snapshot is not blurred, which leaves blurredBitmap null and the background
        // an empty drawable.
        if (source != null && source.width != 0 && source.height != 0) {
            val matrix = Matrix()
            matrix.setScale(1.0F, 1.0F)
            val scaledBitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
            val scaleCanvas = Canvas()
            paint.colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            scaleCanvas.scale(1.0F, 1.0F)
            scaleCanvas.drawBitmap(scaledBitmap, 0.0F, 0.0F, paint)
            // The blur writes into a mutable copy, which then becomes the background bitmap.
            val result = scaledBitmap.copy(scaledBitmap.config ?: Bitmap.Config.ARGB_8888, true)
            var script: RenderScript? = null
            try {
                script = RenderScript.create(Utils.getApp())
                script.setMessageHandler(RenderScript.RSMessageHandler())
                val input = Allocation.createFromBitmap(script, result, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
                val output = Allocation.createTyped(script, input.type)
                val blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
                blurScript.setInput(input)
                // ScriptIntrinsicBlur accepts radii up to 25, so 20 is near the strongest blur it
                // allows.
                blurScript.setRadius(20.0F)
                blurScript.forEach(output)
                output.copyTo(result)
            } finally {
                // The RenderScript context is destroyed even if the blur throws.
                script?.destroy()
            }
            blurredBitmap = result
        }
        contentView.background = BitmapDrawable(resources, blurredBitmap)

        lifecycle.addObserver(lifecycleObserver)

        // Exactly one control group is visible: the first for audio-only calls, the second for
        // video.
        binding.firstGroup.setVisible(!videoCall)
        binding.secondGroup.setVisible(videoCall)

        // Every click is dispatched by view id in onClick; only the buttons of the visible group
        // are wired.
        binding.thirdImageView.setOnClickListener(this)
        if (videoCall) {
            binding.fourthImageView.setOnClickListener(this)
            binding.fifthImageView.setOnClickListener(this)
            binding.seventhImageView.setOnClickListener(this)
            binding.sixthImageView.setOnClickListener(this)
            binding.eighthImageView.setOnClickListener(this)
            binding.firstVideoView.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL)
            binding.secondVideoView.setOnClickListener(this)
            binding.secondVideoView.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL)
        } else {
            binding.firstImageView.setOnClickListener(this)
            binding.secondImageView.setOnClickListener(this)
        }

        // A missing or failing portrait falls back to the default avatar.
        binding.avatarImageView.loadAny(sessionDetails.doctorPortrait) {
            crossfade(true)
            crossfade(500)
            placeholder(R.mipmap.video_call_default_avatar)
            error(R.mipmap.video_call_default_avatar)
            fallback(R.mipmap.video_call_default_avatar)
        }
        binding.secondTextView.text = "${sessionDetails.doctorName}医生"

        // SDK logs go to a netrtc folder under the app's external files directory when external
        // storage is mounted.
        NERtcEx.getInstance().setParameters(NERtcParameters())
        val option = NERtcOption().apply { logLevel = 2 }
        var filesPath = ""
        if ("mounted" == Environment.getExternalStorageState()) {
            val externalFilesDir = Utils.getApp().getExternalFilesDir(null)
            if (externalFilesDir != null) {
                filesPath = externalFilesDir.absolutePath
            }
        }
        option.logDir = filesPath + File.separator + "netrtc"
        val applicationContext = context.applicationContext
        // On failure the SDK is released and init is retried once; if the retry also fails, a
        // toast is shown and the popup is dismissed.
        try {
            NERtcEx.getInstance().init(applicationContext, "YOUR_NERTC_APP_KEY", rtcCallback, option)
        } catch (e: Exception) {

            LogUtils.e(e)
            NERtcEx.getInstance().release()

            try {
                NERtcEx.getInstance().init(applicationContext, "YOUR_NERTC_APP_KEY", rtcCallback, option)
            } catch (retryException: Exception) {

                LogUtils.e(retryException)
                activity.showToast("网易云视频SDK初始化失败！")
                dismiss()
                (CallManager.listeners.value as MutableSet<CallMessageListener>).add(this)
                inCall = true
                return
            }
        }

        // Applies the initial flags to both the icons and the SDK; local video is only enabled for
        // video calls.
        setLocalAudioEnable(localAudioOn)
        setLocalVideoEnable(videoCall && localVideoOn)
        setLocalSpeakerEnable(speakerOn)

        localUid = roomInfo.uid?.toLong() ?: -1L
        // The join result arrives asynchronously in onJoinChannel.
        NERtcEx.getInstance().joinChannel(roomInfo.videoToken, roomInfo.channelName, localUid)

        (CallManager.listeners.value as MutableSet<CallMessageListener>).add(this)
        inCall = true
    }

    override fun onCall(imMessage: IMMessage) {
    }

    override fun onCancel(imMessage: IMMessage) {
    }

    override fun onBusy(imMessage: IMMessage) {
    }

    override fun onTimeout(imMessage: IMMessage) {
        // The remote side has timed out or hung up, so the local side hangs up too.
        activity.showToast("对方已挂断")
        hangUp()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each toggle flips the current flag and passes it through the matching setLocal*
            // method, which updates the icon and the SDK together.
            R.id.pop_video_call_text_view_3, R.id.pop_video_call_image_view_1 -> {
                setLocalAudioEnable(!localAudioOn)
            }

            R.id.pop_video_call_text_view_4, R.id.pop_video_call_image_view_2 -> {
                setLocalSpeakerEnable(!speakerOn)
            }

            R.id.pop_video_call_text_view_5 -> {
                NERtcEx.getInstance().switchCamera()
            }

            R.id.pop_video_call_text_view_6 -> {
                setLocalVideoEnable(!localVideoOn)
            }

            R.id.pop_video_call_text_view_7 -> {
                setVirtualBackground(!virtualBackgroundOn)
            }

            // Swaps the two views' users. Example: first tag 200 and second tag 100 become 100 and
            // 200, and re-binding both uids moves each stream to its new view; a tag that is not a
            // Long becomes -1.
            R.id.pop_video_call_text_view_8 -> {
                val firstTag = binding.firstVideoView.tag
                val firstUid = if (firstTag is Long) firstTag else -1L

                val secondTag = binding.secondVideoView.tag
                val secondUid = if (secondTag is Long) secondTag else -1L

                binding.firstVideoView.tag = secondUid
                binding.secondVideoView.tag = firstUid

                setUserCanvas(firstUid)
                setUserCanvas(secondUid)
            }

            R.id.pop_video_call_image_view_3 -> {
                hangUp()
                // If no remote user ever joined, no HANG_UP message is sent; a null doctor IM
                // account is sent as an empty string.
                if (!remoteConnected) return

                CallManager.sendCallMessage(sessionDetails.docImAccount ?: "", CallType.HANG_UP, getImExt(), CallPermissionCallback.CallResultLogger("hangUp"))
            }
        }
    }

    /**
     * Switches the video layout from avatar and name to the two video views each time a remote
     * user joins; the part after the sessionStarted check runs only once.
     */
    private fun onRemoteConnected() {
        remoteConnected = true
        if (videoCall) {
            binding.avatarImageView.setVisible(false)
            binding.secondTextView.setVisible(false)

            binding.firstVideoView.setVisible(true)
            binding.secondVideoView.setVisible(true)
        }

        if (sessionStarted) return
        sessionStarted = true

        lifecycleScope.launch {
        }
    }

    /**
     * Builds the extension attached to outgoing call messages; the JSON extra fields carry the
     * patient name and whether the call is video, and are left unset if JSON building fails.
     */
    private fun getImExt(): IMExt {
        val ext = IMExt()
        ext.busiCode = "zxmz"
        ext.busiId = sessionDetails.admId
        ext.envProfile = "PRO"

        try {
            val obj = JSONObject()
            obj.put("name", sessionDetails.patientName)
            obj.put("isVideo", videoCall)
            ext.extFeilds = obj.toString()
        } catch (_: JSONException) {
        }

        return ext
    }

    /**
     * The setEnable* methods only store the flag and swap icons; the setLocal* methods below also
     * apply the flag to the SDK.
     */
    private fun setEnableLocalAudio(enable: Boolean) {
        localAudioOn = enable
        val resource = if (localAudioOn) R.mipmap.vd_enable_audio else R.mipmap.vd_disable_audio
        binding.firstImageView.setImageResource(resource)
        // The audio icon is updated in both layouts, so it stays correct whichever group is
        // visible.
        binding.fourthImageView.setImageResource(resource)
    }

    private fun setEnableLocalSpeaker(enable: Boolean) {
        speakerOn = enable
        val resource = if (speakerOn) R.mipmap.vd_enable_speaker else R.mipmap.vd_disable_speaker
        binding.secondImageView.setImageResource(resource)
        binding.fifthImageView.setImageResource(resource)
    }

    private fun setEnableLocalVideo(enable: Boolean) {
        localVideoOn = enable
        val resource = if (localVideoOn) R.mipmap.vd_enable_video else R.mipmap.vd_disable_video
        binding.seventhImageView.setImageResource(resource)
    }

    private fun setLocalAudioEnable(enable: Boolean) {
        setEnableLocalAudio(enable)
        NERtcEx.getInstance().enableLocalAudio(localAudioOn)
    }

    private fun setLocalSpeakerEnable(enable: Boolean) {
        setEnableLocalSpeaker(enable)
        // Passes the argument directly, which equals speakerOn after the line above.
        NERtcEx.getInstance().setSpeakerphoneOn(enable)
    }

    private fun setLocalVideoEnable(enable: Boolean) {
        setEnableLocalVideo(enable)
        NERtcEx.getInstance().enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, localVideoOn)
    }

    /**
     * @param uid 关注事件的用戶id
     */
    private fun setUserCanvas(uid: Long) {
        // A view is chosen by tag: a uid matching firstVideoView's tag gets that view, and any
        // other uid falls through to secondVideoView.
        val videoView = if (binding.firstVideoView.tag == uid) {
            binding.firstVideoView
        } else {
            binding.secondVideoView
        }

        // The local preview is mirrored and bound only while local video is on; otherwise the
        // local canvas is unbound.
        if (uid == localUid) {
            if (localVideoOn) {
                videoView.setMirror(true)
                NERtcEx.getInstance().setupLocalVideoCanvas(videoView)
            } else {
                NERtcEx.getInstance().setupLocalVideoCanvas(null)
            }
        } else {
            // A sub-stream takes priority over the main stream, and the other canvas is cleared so
            // each remote user is bound to only one stream at a time.
            roomUserInfos[uid]?.apply {
                if (subStream) {
                    videoView.setMirror(false)
                    NERtcEx.getInstance().setupRemoteVideoCanvas(null, uid)
                    NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(videoView, uid)
                } else if (mainStream) {
                    videoView.setMirror(true)
                    NERtcEx.getInstance().setupRemoteVideoCanvas(videoView, uid)
                    NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(null, uid)
                } else {
                    NERtcEx.getInstance().setupRemoteVideoCanvas(null, uid)
                    NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(null, uid)
                }
            }
        }
    }

    private fun setVirtualBackground(enable: Boolean) {
        virtualBackgroundOn = enable
        val image = if (virtualBackgroundOn) {
            // The source is built with fixed arguments when turning on; null is passed when
            // turning off.
            NERtcVirtualBackgroundSource(3, 0, null, 2)
        } else {
            null
        }
        NERtcEx.getInstance().enableVirtualBackground(virtualBackgroundOn, image)
    }

    /**
     * Stream flags for one remote user, set by the stream start/stop callbacks.
     */
    data class RoomUserInfo(var mainStream: Boolean = false, var subStream: Boolean = false)

    /**
     * Clears channelJoined first, mutes local audio and video, then returns true when the SDK
     * accepts the leave request with 0; the popup closes later in onLeaveChannel.
     */
    fun leaveChannel2(): Boolean {
        channelJoined = false

        NERtcEx.getInstance().enableLocalAudio(false)
        if (videoCall) NERtcEx.getInstance().enableLocalVideo(false)

        return NERtcEx.getInstance().leaveChannel() == 0
    }

    /**
     * Clears the pending business id, then leaves the channel if joined; otherwise it dismisses
     * directly because no onLeaveChannel will follow.
     */
    fun hangUp() {
        CallManager.pendingBusinessId = null

        if (channelJoined) leaveChannel2() else dismiss()
    }

    /**
     * The lazy binding is inflated here, and its root becomes the popup's content inside the
     * full-screen container.
     */
    override fun addInnerContent() {
        contentView = binding.rootLayout
        fullPopupContainer.addView(contentView as ConstraintLayout)
    }

    override fun onGroupCall(imMessage: IMMessage) {
    }

    override fun onHangUp(imMessage: IMMessage) {
    }

    override fun onAnswer(imMessage: IMMessage) {
    }

    companion object {

        /**
         * Shared across instances and readable from Java as a static field; set when onCreate
         * finishes and cleared in onDestroy.
         */
        @JvmField
        var inCall = false
    }
}
