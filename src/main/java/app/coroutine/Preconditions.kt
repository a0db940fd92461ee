package app.coroutine

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text helpers of the chat cards. */
object Preconditions {
    /** The text with the first occurrence of highlight drawn in color. */
    @JvmStatic
    fun highlight(text: CharSequence, highlight: String, color: Int): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(highlight)
        if (start >= 0 && highlight.isNotEmpty()) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
