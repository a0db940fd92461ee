package app.util3

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/** Lets the links of an HTML text respond to taps (refund tips). */
object LinkTouchMethod {
    @JvmStatic
    fun getInstance(): MovementMethod = LinkMovementMethod.getInstance()
}
