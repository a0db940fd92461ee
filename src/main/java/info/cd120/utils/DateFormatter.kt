package info.cd120.utils

import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formatting and parsing (TimeUtils role of the utils module). The default pattern is
 * "yyyy-MM-dd HH:mm:ss"; parsing returns -1 when the text does not match.
 */
object DateFormatter {

    @JvmStatic
    fun getFormat(pattern: String): DateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun createFormat(pattern: String): DateFormat = getFormat(pattern)

    @JvmStatic
    fun format(date: Date): String = TimeUtils.date2String(date)

    @JvmStatic
    fun format(date: Date, pattern: String): String = TimeUtils.date2String(date, pattern)

    @JvmStatic
    fun format(millis: Long, pattern: String): String = TimeUtils.millis2String(millis, pattern)

    @JvmStatic
    fun formatDate(date: Date): String = format(date)

    @JvmStatic
    fun millis2String(millis: Long, pattern: String): String = format(millis, pattern)

    @JvmStatic
    fun toMillis(time: String?): Long = if (time == null) -1L else TimeUtils.string2Millis(time)

    @JvmStatic
    fun parseTime(time: String?): Long = toMillis(time)
}
