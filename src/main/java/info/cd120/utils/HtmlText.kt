package info.cd120.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * HTML text shown in TextViews (legacy mode); null is treated as empty text.
 */
object HtmlText {

    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun format(html: String?): Spanned = fromHtml(html)
}

fun String.toHtml(): Spanned = HtmlText.fromHtml(this)
