/*
 * Receives the push SDK's device-token registration result: on success it logs the token with
 * BuglyLog, and on failure it sends the code and description to CrashReporter. Its companion also
 * turns a timestamp into a relative Chinese time label. That function shares no state with the
 * callback.
 */
package app.util3

import info.cd120.utils.DateFormatter
import com.tencent.bugly.crashreport.BuglyLog
import com.umeng.message.api.UPushRegisterCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PushTokenCallback : UPushRegisterCallback {
    // 成功
    override fun onSuccess(deviceToken: String?) {
        BuglyLog.i("AppLog", "友盟 获取deviceToken成功 -->$deviceToken")
    }

    // 失败
    override fun onFailure(code: String?, desc: String?) {
        CrashReporter.reportCrash("友盟 获取deviceToken失败 -->code:$code,desc:$desc")
    }

    companion object {
        @Suppress("SpellCheckingInspection")
        fun formatRelativeTime(createTime: Long): String {
            var msecond = createTime
            // 若是秒时间戳，将其转换为毫秒
            msecond = if (msecond < 1000000000000L) msecond * 1000 else msecond
            val current = System.currentTimeMillis()
            var time = "未知时间"
            // Future times and a non-positive input both return the unknown-time label. createTime
            // is checked before conversion, so zero and negative values never reach the calendar
            // logic.
            if (msecond > current || createTime <= 0) {
                return time
            }
            // cal starts at the current time and is truncated to today's midnight in the default
            // time zone.
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.MILLISECOND] = 0
            val change = cal.timeInMillis
            // 今天（00:00:00 - 23:59:59）
            if (msecond >= change) {
                time = DateFormatter.millis2String(msecond, "HH:mm")
            }
            // 昨天
            else if (msecond >= change - 24 * 3600 * 1000) {
                time = "昨天 " + DateFormatter.millis2String(msecond, "HH:mm")
            }
            else {
                val todayWeekYear = Calendar.getInstance()
                todayWeekYear.time = Date(current)
                val currentY = todayWeekYear[Calendar.YEAR]
                // WEEK_OF_YEAR follows the default locale's first day of the week. A different
                // year is tested first, so a late-December date gets the full date even when it
                // falls in the current week.
                val currentW = todayWeekYear[Calendar.WEEK_OF_YEAR]
                val specialTime = Calendar.getInstance()
                specialTime.time = Date(msecond)
                val specialY = specialTime[Calendar.YEAR]
                val specialW = specialTime[Calendar.WEEK_OF_YEAR]
                // 跨年
                if (currentY != specialY) {
                    time = DateFormatter.millis2String(msecond, "yyyy年MM月dd日")
                }
                // 跨周
                else {
                    if (currentW != specialW) {
                        time = DateFormatter.millis2String(msecond, "MM月dd日")
                    }
                    // 同周
                    else {
                        // Gives the weekday name formatted with the Chinese locale.
                        time = SimpleDateFormat("E", Locale.CHINA).format(Date(msecond))
                    }
                }
            }
            return time
        }
    }
}
