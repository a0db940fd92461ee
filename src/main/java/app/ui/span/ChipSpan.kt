/*
 * Applies no drawing change; its draw hook throws NullPointerException when both a paint and a
 * holder are present.
 */
package app.ui.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.tab.SpecTabSelectLambda

class ChipSpan : CharacterStyle(), UpdateAppearance {
    var holder: SpecTabSelectLambda? = null

    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null && holder != null) {
            throw NullPointerException()
        }
    }
}
