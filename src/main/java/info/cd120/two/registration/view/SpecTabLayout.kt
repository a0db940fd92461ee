/*
 * Horizontal tab row that paints an indicator drawable under the selected child and slides it
 * between tabs. Each child must use this layout as its click listener and carry an Int tag equal
 * to its child index. onClick reads that tag, moves fake bold from the old tab's dpt_text to the
 * new one, animates indicatorLeft and notifies onTabSelectedListener. onLayout snaps indicatorLeft
 * to the selected tab, and draw only reads it.
 */
package info.cd120.two.registration.view

import androidx.core.content.ContextCompat
import info.cd120.two.registration.R
import kotlin.math.roundToInt
import app.util3.dpToPxView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class SpecTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    private val indicatorDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_spec_indicator)!!

    @JvmField var selectedIndex = defaultIndex

    private var indicatorLeft = 0

    private var animator: ValueAnimator? = null

    var onTabSelectedListener: ((Int) -> Unit)? = null

    init {
        // ViewGroups skip their own drawing by default, so without this call the indicator in draw
        // would never appear.
        setWillNotDraw(false)
        clipToPadding = false
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (childCount == 0) return
        // The indicator keeps its intrinsic size, and its bottom edge sits dpToPxView(10f) above
        // the view's bottom.
        indicatorDrawable.setBounds(
            indicatorLeft,
            height - dpToPxView(10f) - indicatorDrawable.intrinsicHeight,
            indicatorLeft + indicatorDrawable.intrinsicWidth,
            height - dpToPxView(10f)
        )
        indicatorDrawable.draw(canvas)
    }

    /**
     * Example: a tab with left 100 and width 80 under an indicator 20 wide gives 100 + 30 = 130.
     * This runs after every layout, so it also replaces the position of a running slide.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (childCount == 0) return
        // Centre the indicator horizontally under the selected tab
        indicatorLeft =
            getChildAt(selectedIndex).left + ((getChildAt(selectedIndex).measuredWidth - indicatorDrawable.intrinsicWidth) / 2f).roundToInt()
    }

    override fun onClick(v: View) {
        val index = v.tag as Int
        if (selectedIndex != index) {
            getChildAt(selectedIndex).findViewById<TextView>(R.id.dpt_text)?.run {
                paint.isFakeBoldText = false
                invalidate()
            }
            getChildAt(index).findViewById<TextView>(R.id.dpt_text)?.run {
                paint.isFakeBoldText = true
                invalidate()
            }
            selectedIndex = index
            // Cancel first so an older slide cannot keep writing indicatorLeft.
            animator?.cancel()
            animator = ValueAnimator.ofInt(
                indicatorLeft,
                getChildAt(index).left + ((getChildAt(index).measuredWidth - indicatorDrawable.intrinsicWidth) / 2f).roundToInt()
            ).setDuration(200).also { animator ->
                animator.addUpdateListener { animation ->
                    indicatorLeft = animation.animatedValue as Int
                    invalidate()
                }
            }
            animator?.start()
            selectedIndex = index
            onTabSelectedListener?.invoke(index)
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
