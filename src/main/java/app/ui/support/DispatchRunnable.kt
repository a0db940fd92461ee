/*
 * Packs several unrelated deferred actions into one Runnable. The index picks a branch, and that
 * branch casts the stored object to the type it expects, so a mismatched pair throws
 * ClassCastException when it runs. The branches report a face-check result, route from the splash
 * screen, drop update-download listeners, reopen after a push message, invoke a plain function and
 * place a hint view. An index with no branch does nothing.
 */
package app.ui.support

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import app.chat2.UpdateHelper
import app.dispatch2.ConfirmDialogManager
import info.cd120.utils.PrefsManager
import app.util3.PushRouter
import app.util3.dpToPx
import app.util3.setVisible
import app.util3.startActivityFromActivity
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
import com.blankj.utilcode.util.AppUtils

// Runs one of several deferred actions on [inst], chosen by [index].
class DispatchRunnable(val index:Int, val inst:Any) :Runnable {
    override fun run() {
        when(index){
            1->{
                (inst as FaceAntispoofingActivity).let {
                    // A failure while building the result or notifying the listener is reported
                    // with status false, and the activity is finished either way.
                    var delivered = false
                    try {
                        val result = JSONObject().apply {
                            put("status", true)
                            put("ext", it.signature)
                        }
                        ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE.resultCallback.onResult(result.toString())
                        // The flag is set only after the callback returns, so an exception thrown
                        // by finish() alone does not send a second, failing report.
                        delivered = true
                        it.finish()
                    } catch (e: Throwable) {
                        if (!delivered) {
                            // An exception from the failure report is swallowed so that the
                            // activity is still finished below.
                            runCatching {
                                val failure = JSONObject().put("status", false)
                                ConfirmDialogManager.ConfirmDialogManagerHolder.INSTANCE.resultCallback.onResult(failure.toString())
                            }
                        }
                        if (!it.isFinishing) it.finish()
                    }
                }
            }
            2->{
                (inst as SplashActivity).also {
                    // A missing key reads as false, so the first launch opens the guide, and the
                    // flag is written first so later launches open the main screen.
                    val isFirstTime = !PrefsManager.getInstance("").preferences.getBoolean("guide_activity_sp_key", false)
                    if (isFirstTime) {
                        PrefsManager.getInstance("").preferences.edit().putBoolean("guide_activity_sp_key", true).apply()
                        startActivityFromActivity(it, GuideActivity::class.java)
                    } else {
                        startActivityFromActivity(it, MainActivity::class.java)
                    }
                    // The update check runs on both paths, after navigation starts.
                    UpdateHelper.checkUpdate()
                }

            }
            3->{
                (inst as Context).also {
                    // Unregisters only the listeners still held, then clears the shared fields and
                    // resets the id to -1.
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
                        // If the message screen is the root of its task, the app is relaunched;
                        // otherwise it goes home only when a security password exists.
                        if (outer.isTaskRoot) {
                            AppUtils.relaunchApp(false)
                        } else {
                            if (UserServiceHelper.instance.service.hasSecurityPassword()) {
                                PushRouter.navigateToHome(1)
                            }
                        }
                    }
            }
            6->{
                (inst as Function0<Unit>).also {
                    it.invoke()
                }
            }
            14->{
                (inst as HospitalizeServiceActivity).also{
                    val binding = it.binding as ActivityHospitalizeServiceBinding
                    // Gives the horizontal centre of textFourth shifted right by 14dp: left 100px,
                    // width 60px and 14dp of 42px give 100 + 30 + 42 = 172px.
                    val offset = binding.textFourth.measuredWidth / 2.0F + it.dpToPx(14f) + binding.textFourth.left
                    binding.flAsk.layoutParams =
                        (binding.flAsk.layoutParams as FrameLayout.LayoutParams).apply {
                            // Centres flAsk on that offset, so an 80px-wide view gets 172 - 40 =
                            // 132px.
                            leftMargin =
                                (offset - binding.flAsk.measuredWidth / 2F).toInt()
                        val px16BiasSpace = it.dpToPx(16f)
                        // Measured sizes are zero before layout, so this branch has to run after a
                        // measure pass for the margins to mean anything.
                        bottomMargin = binding.textFourth.measuredHeight + px16BiasSpace
                            gravity = Gravity.BOTTOM
                    }
                    binding.flAsk.setVisible(true)
                }
            }
            else->{
            }
        }
    }

}
