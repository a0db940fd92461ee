/*
 * Turns a message timestamp into the label shown in chat, choosing one of four lazily built
 * SimpleDateFormat instances by how far the message lies from the server clock. formatChatTime
 * tests from the widest case down, and it judges two instants to be on the same day by comparing
 * their timeFormat output strings, not calendar fields.
 */
package app.chat2

import app.callback.SharedObjectSupplier
import app.chat.CommonFactory
import app.providers.ProviderFactory
import app.support.DefaultValueFactory
import com.tencent.imsdk.v2.V2TIMManager
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 聊天时间格式化类
 */
object ChatTimeFormatter {

    /** 用于判断是否为同一天 */
    private val timeFormat = lazy(ProviderFactory(1))

    /** 当天、昨天及本周消息的时间部分 */
    private val dayFormat = lazy(DefaultValueFactory(3))

    /** 同年但不在本周的消息 */
    private val dateFormat = lazy(SharedObjectSupplier(3))

    /** 不同年份的消息 */
    private val yearFormat = lazy(CommonFactory(2))

    /**
     * Branch order matters: a different year wins before any day test, so a message from 31
     * December read on 1 January gets yearFormat and not the yesterday label. Example: the server
     * time is a Wednesday and the message is from Tuesday of the same year. Tuesday plus one day
     * formats like now, so the result is 昨天 followed by the dayFormat text.
     */
    @JvmStatic
    fun formatChatTime(timestamp: Long): String {
        val c = Calendar.getInstance().apply {
            // 聊天消息时间（Timestamp）
            this.timeInMillis = timestamp
        }
        // V2TIMManager reports server time in seconds, so it is multiplied by 1000 to match the
        // millisecond timestamp; the device clock is not used.
        val now = Calendar.getInstance().apply {
            // 服务器时间（毫秒）
            this.timeInMillis = V2TIMManager.getInstance().serverTime * 1000
        }
        return when {
            // 不同年份
            c[Calendar.YEAR] != now[Calendar.YEAR] -> (yearFormat.value as SimpleDateFormat).format(c.time)
            (timeFormat.value as SimpleDateFormat).format(now.time) == (timeFormat.value as SimpleDateFormat).format(c.time) -> {
                (dayFormat.value as SimpleDateFormat).format(c.time)
            }

            else -> {
                // Cloned so that adding a day leaves c unchanged, since the later branches still
                // format c.
                val tomorrow = c.clone() as Calendar

                // 加一天，用于判断是否为昨天
                tomorrow.add(Calendar.DATE, 1)

                // 昨天
                if ((timeFormat.value as SimpleDateFormat).format(now.time) == (timeFormat.value as SimpleDateFormat).format(tomorrow.time))
                    "昨天 ${(dayFormat.value as SimpleDateFormat).format(c.time)}"
                else {
                    // 一年中的第几周。WEEK_OF_YEAR
                    if (c[Calendar.WEEK_OF_YEAR] == now[Calendar.WEEK_OF_YEAR]) {
                        // 返回指定字段的星期几值。DAY_OF_WEEK
                        "${
                            when (c[Calendar.DAY_OF_WEEK]) {
                                Calendar.MONDAY -> "周一"
                                Calendar.TUESDAY -> "周二"
                                Calendar.WEDNESDAY -> "周三"
                                Calendar.THURSDAY -> "周四"
                                Calendar.FRIDAY -> "周五"
                                Calendar.SATURDAY -> "周六"
                                Calendar.SUNDAY -> "周日"
                                else -> ""
                            }
                        } ${(dayFormat.value as SimpleDateFormat).format(c.time)}"
                    } else {
                        (dateFormat.value as SimpleDateFormat).format(c.time)
                    }
                }
            }
        }
    }

}
