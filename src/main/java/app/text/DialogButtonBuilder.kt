package app.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Builds styled text piece by piece, the way the dialogs' button labels and the card screen's
 * header are made. The style fields apply to the text appended last (set them after append):
 * appending the next piece, build() or create() closes the piece with the fields as they are and
 * resets them. setText starts over with a single piece.
 */
class DialogButtonBuilder {

    /** Text colour of the current piece (0 = unchanged). [textColor] is the same setting. */
    @JvmField
    var color: Int = 0

    @JvmField
    var textColor: Int = 0

    /** Absolute text size in px of the current piece (0 = unchanged). */
    @JvmField
    var textSize: Int = 0

    /** Typeface style of the current piece (Typeface.NORMAL/BOLD/ITALIC/BOLD_ITALIC). */
    @JvmField
    var style: Int = Typeface.NORMAL

    private val builder = SpannableStringBuilder()
    private var pending: CharSequence? = null

    fun setText(text: CharSequence?): DialogButtonBuilder {
        builder.clear()
        pending = text ?: ""
        return this
    }

    fun append(text: CharSequence?): DialogButtonBuilder {
        flush()
        pending = text ?: ""
        return this
    }

    private fun flush() {
        val text = pending ?: return
        pending = null
        val start = builder.length
        builder.append(text)
        val end = builder.length
        val colour = if (color != 0) color else textColor
        if (colour != 0) {
            builder.setSpan(ForegroundColorSpan(colour), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (textSize > 0) {
            builder.setSpan(AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (style != Typeface.NORMAL) {
            builder.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        color = 0
        textColor = 0
        textSize = 0
        style = Typeface.NORMAL
    }

    /** The text built so far, with its spans. */
    fun build(): SpannableStringBuilder {
        flush()
        return builder
    }

    /** The text as a dialog button label. */
    fun create(): Button = Button(build())

    /** A styled button label (CommonCenterPop's confirmText/cancelText). */
    class Button(source: CharSequence) : SpannableString(source)
}
