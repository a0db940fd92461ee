package app.ui.support

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.ComputableLiveData
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import app.chat2.UpdateHelper
import app.compat.trace.Tracing
import app.compat.typeface.FontFiles
import app.compat.typeface.TypefaceHelper
import app.dispatch2.ConfirmDialogManager
import app.popup.core.PopupColors
import app.popup.util.PopupDrawables
import app.prefs.PrefsManager
import app.util3.PushRouter
import app.util.dpToPx
import app.util.setVisible
import app.util.startActivityFromActivity
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.netease.lava.webrtc.JavaI420Buffer
import com.netease.lava.webrtc.SurfaceTextureHelper
import com.netease.yunxin.lite.audio.LavaAudioDeviceManager
import com.netease.yunxin.lite.video.LiteNativeCapturerObserver
import com.netease.yunxin.lite.video.render.LiteSurfaceView
import info.cd120.recognition.huawei.FaceAntispoofingActivity
import info.cd120.two.GuideActivity
import info.cd120.two.MainActivity
import info.cd120.two.SplashActivity
import info.cd120.two.UpdateActivity
import info.cd120.two.base.push.MfrMessageActivity
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.databinding.ActivityHospitalizeServiceBinding
import info.cd120.two.ui.home.HospitalizeServiceActivity
import org.json.JSONObject
import java.nio.ByteBuffer

// Runs one of several deferred actions on [inst], chosen by [index].
class DispatchRunnable(val index:Int, val inst:Any) :Runnable {
    /**
     * index picks the branch and the type inst is cast to. A mismatched pair throws
     * ClassCastException before any work is done.
     */
    override fun run() {
        when(index){
            0->{
                RippleHostView.a(inst as RippleHostView)
            }
            1->{
                (inst as FaceAntispoofingActivity).let {
                    // Any failure while building the result, notifying the listener or finishing
                    // is swallowed, so the activity may stay open.
                    try {
                        val result = JSONObject().apply {
                            put("status", true)
                            put("ext", it.signature)
                        }
                        ConfirmDialogManager.Holder.instance.listener.onConfirm(result.toString())
                        it.finish()
                    } catch (e: Throwable) {
                    }
                }
            }
            2->{
                (inst as SplashActivity).also {
                    // A missing key reads as false. The first launch opens GuideActivity and sets
                    // the flag, later launches open MainActivity. The update check runs on both
                    // paths.
                    val isFirstTime = !PrefsManager.getInstance("").preferences.getBoolean("guide_activity_sp_key", false)
                    if (isFirstTime) {
                        PrefsManager.getInstance("").preferences.edit().putBoolean("guide_activity_sp_key", true).apply()
                        startActivityFromActivity(it, GuideActivity::class.java)
                    } else {
                        startActivityFromActivity(it, MainActivity::class.java)
                    }
                    UpdateHelper.checkUpdate()
                }

            }
            3->{
                (inst as Context).also {
                    // Each is unregistered only if set, and both fields are cleared afterwards, so
                    // a second run unregisters nothing.
                    UpdateActivity.downloadObserver?.let { ob->
                        it.contentResolver.unregisterContentObserver(ob)
                    }
                    UpdateActivity.downloadReceiver?.let { rc->
                        it.unregisterReceiver(rc)
                    }
                    UpdateActivity.downloadObserver = null
                    UpdateActivity.downloadReceiver = null
                    UpdateActivity.downloadId = -1L
                }
            }
            4->{
                (inst as MfrMessageActivity.Callback).apply {
                        // A push opened as the task root takes the first path. Otherwise it goes
                        // home only when a security password is set.
                        if (outer.isTaskRoot) {
                            com.blankj.utilcode.util.b_2.g(false)
                        } else {
                            if (UserServiceHelper.instance.service.hasSecurityPassword()) {
                                PushRouter.navigateToHome(1)
                            }
                        }
                    }
            }
            5->{
                (inst as InputConfirmPopupView).also {
                        // Skipped while y is unmeasured (width 0), since both backgrounds are
                        // sized from its width.
                        if (it.y!!.measuredWidth > 0) {
                            val normal = PopupDrawables.createBitmapDrawable(it.context, it.y!!.measuredWidth, Color.parseColor("#888888"))
                            val focused = PopupDrawables.createBitmapDrawable(it.context, it.y!!.measuredWidth, PopupColors.primaryColor)
                            StateListDrawable().apply {
                                // StateListDrawable uses the first matching entry, and the empty
                                // set matches every state, so focused must be added first.
                                addState(intArrayOf(android.R.attr.state_focused), focused)
                                addState(intArrayOf(), normal)
                            }.let { even ->
                                it.y!!.setBackgroundDrawable(even)
                            }
                        }
                    }
            }
            6->{
                (inst as Function0<Unit>).also {
                    it.invoke()
                }
            }
            7->{
                (inst as androidx.emoji2.text.k_2.b_2).also {
                    // With no h registered there is nobody to report to, so loading is skipped.
                    synchronized(it.d) {
                        if (it.h==null) return
                    }
                    try {
                        val loaderResult = it.d()
                        if (loaderResult.resultCode == 2) {
                            synchronized(it.d) {}
                        }
                        // Any nonzero code fails, e.g. code 1 gives "fetchFonts result is not OK.
                        // (1)", and goes to h.a.
                        if (loaderResult.resultCode != 0) {
                            throw RuntimeException(
                                "fetchFonts result is not OK. (" +
                                        loaderResult.resultCode
                                        + ")"
                            )
                        }
                        val emojiMetadata = try {
                            Tracing.Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val typeface = TypefaceHelper.impl.createFromFonts(it.a, arrayOf(loaderResult), 0)
                            val buffer = FontFiles.mapFile(it.a, loaderResult.uri)
                            // A null typeface or buffer becomes an exception so h.a reports it
                            // instead of passing on a half-built result.
                            if (buffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            try {
                                Tracing.Impl.beginSection("EmojiCompat.MetadataRepo.create")
                                androidx.emoji2.text.m_2(typeface, androidx.emoji2.text.l_2.a(buffer))
                            } finally {
                                // The inner and outer trace sections are each closed in a finally,
                                // so they stay balanced when creation throws.
                                Tracing.Impl.endSection()
                            }
                        } finally {
                            Tracing.Impl.endSection()
                        }
                        // h is read again under the lock because it may have changed while the
                        // font loaded. it.b() runs after success and after failure.
                        synchronized(it.d) {
                            it.h?.also { spanFactory->
                                spanFactory.b(emojiMetadata)
                            }
                        }
                        it.b()
                    } catch (t:Throwable){
                        synchronized(it.d) {
                            it.h?.a(t)
                        }
                        it.b()
                    }
                }
            }
            8->{
                (inst as ComputableLiveData<*>).also {
                    ComputableLiveData.a(it)
                }
            }
            9->{
                (inst as ByteBuffer).also {
                    JavaI420Buffer.a(it)
                }
            }
            10->{
                (inst as SurfaceTextureHelper).also {
                    SurfaceTextureHelper.d(it)
                }
            }
            11->{
                (inst as LavaAudioDeviceManager).also {
                    LavaAudioDeviceManager.b(it)
                }
            }
            12->{
                (inst as LiteNativeCapturerObserver).also {
                    LiteNativeCapturerObserver.e(it)
                }
            }
            13->{
                (inst as LiteSurfaceView).also {
                    it.release()
                }
            }
            14->{
                (inst as HospitalizeServiceActivity).also{
                    val binding = it.binding as ActivityHospitalizeServiceBinding
                    // Horizontal centre of flAsk. Example: textFourth width 100, left 40, 14dp =
                    // 28px gives 50 + 28 + 40 = 118. With flAsk width 60, leftMargin is 118 - 30 =
                    // 88.
                    val offset = binding.textFourth.measuredWidth / 2.0F + it.dpToPx(14f) + binding.textFourth.left
                    binding.flAsk.layoutParams =
                        (binding.flAsk.layoutParams as FrameLayout.LayoutParams).apply {
                            leftMargin =
                                (offset - binding.flAsk.measuredWidth / 2F).toInt()
                        val px16BiasSpace = it.dpToPx(16f)
                        // Gravity BOTTOM makes bottomMargin count from the parent's bottom edge:
                        // textFourth's height plus 16dp.
                        bottomMargin = binding.textFourth.measuredHeight + px16BiasSpace
                            gravity = Gravity.BOTTOM
                    }
                    // Shown only after the margins are set, so it never appears at its old
                    // position.
                    binding.flAsk.setVisible(true)
                }
            }
            15->{
                (inst as DefaultTimeBar).also {
                    it.f(false)
                }
            }
            else->{
                (inst as PlayerControlView).also {
                    it.o()
                }
            }
        }
    }

}
