/*
 * Holds process-wide IM state: the push brand and token, the SDK app id set by checkLogin, a
 * predicate read by the notification manager, and a pending call task. initOfflinePush registers
 * vendor push with the IM SDK from the cached certificate. Incoming calls enter through onCall,
 * which runs the call task at once in the foreground or posts a notification and waits. onResult
 * then runs or drops the pending task, and onHangUp withdraws it; pendingTask and
 * notifiedBusinessId are the state these three callbacks share.
 */
package app.util3

import android.app.Notification
import android.app.PendingIntent
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.api.model.common.IMLoginRes
import info.cd120.two.base.utils.AppLifecycleObserver
import info.cd120.two.base.utils.UserServiceHelper
import app.dispatch2.TaskRunnable
import app.im.call.CallMessageListener
import info.cd120.utils.JsonUtils
import com.blankj.utilcode.util.IntentUtils
import info.cd120.utils.PrefsManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object IMHelper : CallMessageListener, BoolCallback {
    var pushToken: String? = null
    var brand: String? = null
    var sdkAppId: Int? = null
    @JvmField
    var chattingChecker: ((String) -> Boolean)? = null

    /**
     * Set by onCall and cleared by onHangUp for the same call or by a negative onResult.
     */
    var pendingTask: TaskRunnable? = null
    /**
     * Tag of the call notification currently shown; onHangUp acts only when the hung-up message
     * carries this same business id.
     */
    var notifiedBusinessId: String? = null

    fun initOfflinePush(brand: String?, pushToken: String?) {
        // Brand and token are stored before the login checks, so LoginCallback.onSuccess can apply
        // them again once IM login completes.
        this.brand = brand
        this.pushToken = pushToken
        val loginStatus = V2TIMManager.getInstance().loginStatus
        if (UserServiceHelper.service.isLoggedIn() && loginStatus != V2TIMManager.V2TIM_STATUS_LOGOUT) {
            val certStr = PrefsManager.getInstance("").sp.getString("im_cert_sp_key", null)
            // Without the certificate cached by checkLogin no push config is set.
            if (certStr.isNullOrEmpty()) {
                return
            }
            val cert = JsonUtils.fromJson(IMLoginRes.CertInfo::class.java, certStr) as IMLoginRes.CertInfo
            // Only these three brands get a config; a missing or non-numeric certificate id
            // becomes 0, and any other brand sets nothing.
            val config = when (brand) {
                "huawei" -> V2TIMOfflinePushConfig(cert.huawei?.toLongOrNull() ?: 0L, pushToken)
                "oppo" -> V2TIMOfflinePushConfig(cert.oppo?.toLongOrNull() ?: 0L, pushToken)
                "vivo" -> V2TIMOfflinePushConfig(cert.vivo?.toLongOrNull() ?: 0L, pushToken)
                else -> null
            }
            config?.let {
                V2TIMManager.getOfflinePushManager().setOfflinePushConfig(it,
                    object : V2TIMCallback {
                        override fun onError(code: Int, desc: String) {
                            Log.d("IMHelper", "setOfflinePushToken err code = $code")
                        }

                        override fun onSuccess() {
                            Log.d("IMHelper", "setOfflinePushToken success")
                        }
                    })
            }
        }
    }

    override fun onCancel(message: IMMessage) {
    }

    override fun onCall(message: IMMessage) {
        notifiedBusinessId = message.businessId
        pendingTask = TaskRunnable(1, message)
        // In the foreground the task runs right away; in the background it stays in pendingTask
        // and a notification opening the launch activity is posted instead.
        if (AppLifecycleObserver.isForeground) {
            pendingTask?.run()
        } else {
            val context = Utils.getApp()
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    IntentUtils.getLaunchAppIntent(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            val json = JSONObject(message.ext.extFeilds)
            val senderName = json.getJsonString("name")
            val preview = if (json.optBoolean("isVideo", false)) {
                "邀请您加入视频通话"
            } else {
                "邀请您加入语音通话"
            }

            val builder = NotificationCompat.Builder(context, "call_channel_id").apply {
                setSmallIcon(context.resources
                    .getIdentifier("ic_launcher", "mipmap", context.packageName))
                setContentTitle(senderName)
                setContentText(preview)
                setContentIntent(pendingIntent)
                setTicker(preview)
                priority = Notification.PRIORITY_MAX
                setCategory(Notification.CATEGORY_MESSAGE)
                setGroup(context.packageName + ".im")
                setAutoCancel(true)
            }
            // Tag businessId with id 1, so it does not replace the message notification for the
            // same conversation, which ImNotificationManager posts with id 0.
            NotificationManagerCompat.from(context).notify(
                message.businessId, 1,
                builder.build()
            )
        }
    }

    override fun onGroupCall(message: IMMessage) {
    }

    override fun onBusy(message: IMMessage) {
    }

    override fun onHangUp(message: IMMessage) {
        // A hang-up for a different call is ignored, leaving the current pending task and
        // notification in place.
        if (notifiedBusinessId == message.businessId) {
            // 取消待执行任务和通知
            pendingTask = null
            val context = Utils.getApp()
            try {
                NotificationManagerCompat.from(context).cancel(notifiedBusinessId, 1)
            } catch (e: Throwable) {
                // 取消通知失败时忽略
            }
            notifiedBusinessId = null
        }
    }

    override fun onAnswer(message: IMMessage) {
    }

    override fun onTimeout(message: IMMessage) {
    }

    override fun onResult(success: Boolean) {
        if (UserServiceHelper.service.isLoggedIn() && success && pendingTask != null) {
            // The coroutine reads pendingTask again after the delay, so a hang-up within those 300
            // ms that nulls it prevents the run.
            appScope().launch {
                delay(300) // 延迟300ms
                pendingTask?.run()
            }
        } else {
            // Not logged in, a false result or nothing pending all drop the task and withdraw the
            // call notification.
            pendingTask = null
            if (notifiedBusinessId != null) {
                val context = Utils.getApp()
                try {
                    NotificationManagerCompat.from(context).cancel(notifiedBusinessId, 1)
                } catch (e: Throwable) {
                    // 取消通知失败时忽略
                }
            }
            notifiedBusinessId = null
        }
    }
}
