package app.user

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a password to visible ASCII characters: spaces, Chinese characters, emoji and the like are
 * dropped as they are typed.
 */
class SpecialCharFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c in '!'..'~') kept.append(c)
        }
        // null keeps the typed text as it is.
        return if (kept.length == end - start) null else kept
    }
}
