/*
 * FrameLayout that adds a count badge at the top end corner, overhanging the edges. setRedNum sets
 * the badge's text and visibility, and onMeasure recomputes the overhang from the badge's measured
 * width whenever it is shown.
 */
package info.cd120.two.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.util3.setVisible
import app.util3.dpToPx
import info.cd120.two.base.R

class RedDotLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val badge = BadgeTextView(context).apply {
        setBackgroundResource(R.drawable.bg_badge)
        setTextColor(Color.WHITE)
        textSize = 11f
        gravity = Gravity.CENTER
        setPadding(4f.dpToPx(), 0, 4f.dpToPx(), 0)
    }

    init {
        // Clipping is off because negative margins push the badge past the top and end edges.
        clipToPadding = false
        clipChildren = false

        setVisible(badge, false)
        addView(
            badge, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = -3f.dpToPx()
                gravity = Gravity.END
            }
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The badge is added in init, before any inflated children, so it is raised here to draw
        // above them.
        badge.bringToFront()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (badge.visibility == View.VISIBLE) {
            measureChild(badge, widthMeasureSpec, heightMeasureSpec)
            (badge.layoutParams as LayoutParams).apply {
                // Lets all but 12dp of the badge hang past the right edge; e.g. at density 2 a
                // 40px badge gets -(40 - 24) = -16.
                rightMargin = -(badge.measuredWidth - 12f.dpToPx())
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setRedNum(num: Int) {
        // E.g. 150 shows "99+" and 5 shows "5"; 0 or less still sets the text but passes false to
        // setVisible.
        val res = if (num > 99) "99+" else num.toString()
        badge.text = res
        setVisible(badge, num > 0)
    }

    class BadgeTextView(context: Context) : AppCompatTextView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // This first pass yields the height that the square width reuses; longer text such as
            // "99+" keeps this measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // a single character is drawn as a circle: width equals height
            if ((text ?: "").length == 1) {
                super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY),
                    heightMeasureSpec
                )
            }
        }
    }
}
