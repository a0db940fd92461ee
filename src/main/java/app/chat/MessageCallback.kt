package app.chat

import Z3.t_2
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.event.ChatPost
import app.event.MessageRefresh
import app.im.IMConfig
import app.im.SendStatus
import app.send.SendCallback
import app.util3.CheckLoginJob
import app.util3.globalScope
import app.util3.launchJob
import app.util3.printLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.utils.ChattingDelegate
import java.util.Date

/**
 * mode picks the role: 0 is a send callback, 1 a date picker listener, and any other value a login
 * callback.
 */
class MessageCallback(
    val payload: Any?,
    val sender: Any?,
    val delegate: Any?,
    val mode: Int,
) : V2TIMSendCallback<V2TIMMessage>,
    C4.b_2,
    l4.c_2,
    V2TIMCallback {

    /**
     * The argument order is reshuffled: payload holds firstDays, sender holds secondDays and
     * delegate holds the picker.
     */
    constructor(picker: S3.g_2?, firstDays: List<*>?, secondDays: List<*>?) : this(firstDays, secondDays, picker, 1)

    /**
     * Bitmap drawables go through sender, k4.c_2 drawables through delegate, and anything else
     * yields null.
     */
    override fun a(t: t_2, h: X3.h_2): t_2? {
        val d = t.get() as Drawable?
        if (d is BitmapDrawable) {
            val transcoder = sender as l4.a_2
            val bitmap = d.bitmap
            return transcoder.a(g4.e_2.b(payload as a4.d_2, bitmap), h)
        }
        if (d is k4.c_2) {
            return (delegate as l4.b_2).a(t, h)
        }
        return null
    }

    override fun f(index: Int) {
        val picker = delegate as S3.g_2
        // index is zero-based; i is the one-based position of the chosen month.
        val i = index + 1
        val startYear = picker.i
        val endYear = picker.j
        if (startYear == endYear) {
            val startMonth = picker.k
            // Months are offset by startMonth; with startMonth 3 and index 0, month is 3.
            val month = i + startMonth - 1
            val endMonth = picker.l
            if (startMonth == endMonth) {
                S3.g_2.a(picker, picker.o, month, picker.m, picker.n, payload as List<*>, sender as List<*>)
            } else if (startMonth == month) {
                S3.g_2.a(picker, picker.o, month, picker.m, 31, payload as List<*>, sender as List<*>)
            } else if (endMonth == month) {
                S3.g_2.a(picker, picker.o, month, 1, picker.n, payload as List<*>, sender as List<*>)
            } else {
                S3.g_2.a(picker, picker.o, month, 1, 31, payload as List<*>, sender as List<*>)
            }
        } else {
            val year = picker.o
            when (year) {
                startYear -> {
                    val startMonth = picker.k
                    val month = i + startMonth - 1
                    if (month == startMonth) {
                        // Only the first month of the start year uses picker.m; later months pass
                        // 1 to 31.
                        S3.g_2.a(picker, year, month, picker.m, 31, payload as List<*>, sender as List<*>)
                    } else {
                        S3.g_2.a(picker, year, month, 1, 31, payload as List<*>, sender as List<*>)
                    }
                }

                endYear -> {
                    if (i == picker.l) {
                        // In the end year, the month comes from the wheel's current item plus one,
                        // not from i.
                        S3.g_2.a(picker, year, picker.c.currentItem + 1, 1, picker.n, payload as List<*>, sender as List<*>)
                    } else {
                        S3.g_2.a(picker, year, picker.c.currentItem + 1, 1, 31, payload as List<*>, sender as List<*>)
                    }
                }

                else -> {
                    S3.g_2.a(picker, year, i, 1, 31, payload as List<*>, sender as List<*>)
                }
            }
        }
    }

    override fun onError(code: Int, desc: String?) {
        when (mode) {
            0 -> {
                val sender = sender as MessageSender
                val message = payload as IMMessage
                sender.updateSendStatus(message, SendStatus.Fail)

                val delegate = delegate as SendCallback
                (delegate.target as ChattingDelegate).onSendFailed(message, code.toString(), desc)

                // Code 6014 only starts a login check while the account reports logged in and the
                // SDK status is 3; other codes are logged.
                if (code == 6014) {
                    val helper = UserServiceHelper.instance
                    if (helper.account.isLogin()) {
                        val status = V2TIMManager.getInstance().loginStatus
                        if (!helper.account.isLogin() || status == 3) {
                            launchJob(globalScope(), CheckLoginJob(2, null))
                        }
                    }
                } else {
                    printLog("发送${message.messageType.name}消息失败，code:$code desc:$desc")
                }
            }

            else -> {
                val callback = delegate as CheckLoginJob.LoginCallback
                when (code) {
                    6206 -> {
                        IMConfig.expiredListener?.onExpired()
                    }

                    6208 -> {
                        val userID = payload as String
                        val userSig = sender as String
                        // Login is retried with the same credentials only while the SDK status is
                        // 3, with a mode 3 callback.
                        if (V2TIMManager.getInstance().loginStatus == 3) {
                            V2TIMManager.getInstance().login(
                                userID,
                                userSig,
                                MessageCallback(userID, userSig, callback, 3)
                            )
                        }
                    }

                    else -> {
                        callback.onError(code, desc)
                    }
                }
            }
        }
    }

    override fun onProgress(progress: Int) {
    }

    override fun onSuccess() {
        (delegate as CheckLoginJob.LoginCallback).onSuccess()
        ChatPost.handler.post(MessageRefresh())
    }

    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
        val entity = payload as IMMessage
        // Server seconds become milliseconds, and the local millisecond part is kept; 100 s with a
        // local 12345 ms gives 100345.
        val add = v2TIMMessage.timestamp * 1000L + entity.date!!.time % 1000
        entity.date = Date(add)
        (sender as MessageSender).updateSendStatus(entity, SendStatus.Success)
    }
}
