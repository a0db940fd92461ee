/*
 * Posts, updates and withdraws chat message notifications, one per conversation, tagged by
 * business id with id 0. As a MessageCallback it reacts to new messages, message updates and
 * acknowledgements. onMessageSent and onMessageUpdated consult IMHelper.chattingChecker and build
 * a preview through showMessageNotification, which feeds showNotification. notifiedIds records
 * each tag posted so clearAllNotifications can cancel them, and cancelNotification removes single
 * tags. Unread counts are read from the message database on each post, so the title prefix
 * reflects the count at that moment.
 */
package app.util3

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.heytap.msp.push.HeytapPushManager
import com.vivo.push.PushClient
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMMessage
import app.base.App
import app.im.callback.MessageCallback
import info.cd120.im.model.MessageType
import androidx.collection.ArraySet
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.android.agoo.huawei.HuaWeiRegister
import org.json.JSONObject

// 统一管理IM通知
object ImNotificationManager : MessageCallback, BoolCallback {
    /**
     * Only tags that passed every check in showNotification end up here; being a set, a
     * conversation posted repeatedly is held once.
     */
    val notifiedIds = ArraySet<String>()
    var loginTime: Long = 0

    /** True while the app is in the foreground (AppLifecycleObserver reports it). */
    @Volatile
    var appForeground = false

    /**
     * AppLifecycleObserver: true when the app comes to the foreground, false when it leaves. The
     * decompiled body was not recovered; the manager only records the state.
     */
    override fun onResult(ok: Boolean) {
        appForeground = ok
    }

    /**
     * Cancels every recorded tag and then empties the set, so later single cancels for those tags
     * find nothing recorded.
     */
    fun clearAllNotifications() {
        val c = App.instance
        for (id in notifiedIds) {
            NotificationManagerCompat.from(c).cancel(id, 0)
        }
        notifiedIds.clear()
    }

    @JvmStatic
    fun cancelNotification(notificationId: String) {
        val c = App.instance
        NotificationManagerCompat.from(c).cancel(notificationId, 0)
        notifiedIds.remove(notificationId)
    }

    fun showMessageNotification(message: IMMessage) {
        try {
            // A parse failure of the extension JSON or any error thrown in showNotification is
            // logged and that notification is skipped.
            val customData = JSONObject(message.ext.extFeilds)
            val senderName = customData.optString("name")
            val groupName = customData.optString("groupName")
            // Only text shows its body; picture, sound and video get bracketed labels, and every
            // other type a fixed fallback text.
            val preview = when (message.messageType) {
                MessageType.TEXT -> message.body
                MessageType.PICTURE -> "[图片]"
                MessageType.SOUND -> "[语音]"
                MessageType.VIDEO -> "[视频]"
                else -> {
                    "不支持的消息类型"
                }
            }
            showNotification(message.businessId, senderName, preview, groupName)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    fun showNotification(
        notificationId: String?, senderName: String?,
        preview: String?, groupName: String?
    ) {
        if (notificationId.isNullOrEmpty() || senderName.isNullOrEmpty()) {
            return
        }
        val context = App.instance

        val notificationHelper = NotificationManagerCompat.from(context)
        if (!notificationHelper.areNotificationsEnabled()) {
            return
        }

        // 通知渠道的重要程度为关闭时不显示
        val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.getNotificationChannel("instant_messaging")
        } else null
        // A null channel, before Android O or when the channel was not created, counts as allowed;
        // only importance NONE blocks.
        val isAllow = channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        if (!isAllow) {
            return
        }

        // Each conversation its own request code, so its PendingIntent keeps its own admId.
        val pendingIntent = PendingIntent.getActivity(context, notificationId.hashCode(), Intent()
            .setComponent(ComponentName(context.packageName, "info.cd120.two.ui.online.ChattingActivity"))
            .putExtra("admId", notificationId), PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationList =
            IMDatabase.instance.messageDao.countUnread(notificationId)
        // Example: 3 unread gives prefix [3条], 1 or 0 gives none. With group G, sender S and
        // preview hi the title is G and the content [3条]S:hi; without a group the title is S and
        // the content [3条]hi.
        val prefix = if (notificationList > 1) "[${notificationList}条]" else ""
        val noGroupName = groupName.isNullOrEmpty()
        val title = if (noGroupName) senderName else groupName
        val content = "$prefix${if (noGroupName) "" else "$senderName:"}$preview"

        val builder = NotificationCompat.Builder(context, "instant_messaging").apply {
            setSmallIcon(context.resources
                .getIdentifier("ic_launcher", "mipmap", context.packageName))
            setContentTitle(title)
            setContentText(content)
            setContentIntent(pendingIntent)

            setFullScreenIntent(pendingIntent, true)
            setTicker(content)
            priority = Notification.PRIORITY_MAX
            setCategory(Notification.CATEGORY_MESSAGE)
            setGroup(context.packageName + ".im")
            setAutoCancel(true)
        }
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // 使用默认音频流，通知用途的音频属性
        builder.setSound(sound)
        // Posting with the same tag and id 0 replaces the conversation's previous notification
        // instead of stacking a new one.
        notificationHelper.notify(
            notificationId, 0,
            builder.build()
        )
        notifiedIds.add(notificationId)
    }

    override fun onAck(imMessage: String) {
        // 取消通知
        if (imMessage.isNullOrEmpty()) {
            ImNotificationManager.clearAllNotifications()
        } else {
            ImNotificationManager.cancelNotification(imMessage)
        }
    }

    override fun onMessageSent(message: IMMessage) {
        if (message.messageType == MessageType.SYSTEM || message.messageType == MessageType.OTHER)
            return

        val time = message.date.time
        val app = App.instance
        // 设备不支持厂商推送时始终通知，否则只通知登录之后的消息
        if (!HuaWeiRegister.checkDevice(app) && !HeytapPushManager.isSupportPush(app) &&
            !PushClient.getInstance(app).isSupport || time >= loginTime
        ) {
            // The return inside let exits onMessageSent, so a false from the checker suppresses
            // the notification.
            IMHelper.chattingChecker?.let {
                if (!it.invoke(message.businessId)) return
            }
            showMessageNotification(message)
        }
    }

    override fun onMessageUpdated(msgID: String, imMessage: IMMessage?) {
        imMessage?.let {
            IMHelper.chattingChecker?.let {
                if (!it.invoke(imMessage.businessId)) return
            }

            val status = imMessage.businessId.run {
                IMDatabase.instance.messageDao.countUnread(this)
            }
            // Zero unread means the conversation was read, so its notification goes; otherwise the
            // latest stored message is shown again to refresh the preview and count.
            if (status == 0) {
                // 取消通知
                cancelNotification(imMessage.businessId)
            } else {
                // 更新消息通知
                val lastMessage = IMDatabase.instance.messageDao
                    .findLastMessage(imMessage.businessId)
                if (lastMessage != null) {
                    showMessageNotification(lastMessage)
                }
            }
        }
    }
}
