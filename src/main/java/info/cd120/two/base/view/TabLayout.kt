/*
 * Row of equal-width text tabs with a drawable indicator under the selected one, optionally tied
 * to a ViewPager. A tap either selects directly or sets the pager's page, whose onPageSelected
 * calls selectTab. The indicator's x lives in indicatorX and moves by pager scroll offsets during
 * swipes, by a 200ms animator in selectTab's animated cases, and back to the selected tab on every
 * layout.
 */
package info.cd120.two.base.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import info.cd120.two.base.R
import kotlin.math.roundToInt

class TabLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {

    private var viewPager: ViewPager? = null
    private var selectedIndex = 0
    private val selectedColor = Color.parseColor("#0B0B0B")
    private val unselectedColor = Color.parseColor("#999999")
    /**
     * Left edge of the indicator in pixels, as returned by getTabCenter.
     */
    private var indicatorX = 0
    /**
     * Read once at construction, before setTabTitles zeroes the layout's own vertical padding.
     */
    private val tabPaddingTop = paddingTop
    private val tabPaddingBottom = paddingBottom

    private val indicatorDrawable =
        ContextCompat.getDrawable(context, R.drawable.tab_indicator)!!
    private var animator: ValueAnimator? = null

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        // The current and previous scroll states; selectTab and onPageScrolled both test for
        // SETTLING straight after IDLE.
        var state = 0
        var previousState = 0

        override fun onPageScrollStateChanged(state: Int) {
            previousState = this.state
            this.state = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, offsetPixels: Int) {
            // In that case the animator started by selectTab moves the indicator, so scroll
            // offsets are ignored and the two do not fight.
            if (state == ViewPager.SCROLL_STATE_SETTLING && previousState == ViewPager.SCROLL_STATE_IDLE) {
                return
            }
            // An offset of 0 means a page is fully settled, so the indicator snaps to it. This also
            // avoids asking for position + 1 past the last tab.
            if (positionOffset == 0f) {
                if (position < childCount) {
                    indicatorX = getTabCenter(position)
                    invalidate()
                }
                return
            }
            val start = getTabCenter(position)
            val end = getTabCenter(position + 1)
            // E.g. start 70, end 250 and positionOffset 0.25 give 70 + 45 = 115.
            val offset = ((end - start) * positionOffset).roundToInt()
            indicatorX = start + offset
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    init {
        setWillNotDraw(false)
        clipToPadding = false
    }

    /** The titles given one by one (SearchActivity). */
    fun setTabTitles(selectedIndex: Int, first: String, vararg rest: String) = setTabTitles(selectedIndex, arrayOf(first, *rest))

    /**
     * Replaces all tabs; selectedIndex must fall within the new titles for selectTab and onLayout
     * to find a child. Each tab has width 0 and weight 1, so the tabs share the width equally, and
     * its index as tag for onClick.
     */
    fun setTabTitles(selectedIndex: Int, tabTitles: Array<String>) {
        this.selectedIndex = selectedIndex
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (index in tabTitles.indices) {
            val title = tabTitles[index]
            val tabItem = inflater.inflate(R.layout.tab_item, this, false)
            val lp = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
            addView(tabItem, lp)
            tabItem.tag = index
            tabItem.setOnClickListener(this)
            val textView = tabItem.findViewById<TextView>(R.id.textView)!!
            // The layout's vertical padding moves into each tab, so the whole height is tappable.
            // It is kept from construction, since the setPadding below zeroes it.
            textView.setPadding(
                textView.paddingLeft,
                tabPaddingTop,
                textView.paddingRight,
                tabPaddingBottom
            )
            textView.text = title
            textView.setTextColor(if (index == this.selectedIndex) selectedColor else unselectedColor)
        }
        setPadding(paddingLeft, 0, paddingRight, 0)
    }

    override fun onClick(v: View) {
        // Tags hold the tab index set in setTabTitles; tapping the already selected tab does
        // nothing.
        val index = v.tag as Int
        if (selectedIndex == index) {
            return
        }
        if (viewPager == null) {
            selectTab(index)
        } else {
            // With a pager, the change comes back through onPageSelected, which calls selectTab.
            viewPager?.currentItem = index
        }
    }

    /**
     * Both the old selectedIndex and index must name existing tabs, since getChildAt returns null
     * otherwise.
     */
    fun selectTab(index: Int) {
        getChildAt(selectedIndex).findViewById<TextView>(R.id.textView)!!
            .setTextColor(unselectedColor)
        getChildAt(index).findViewById<TextView>(R.id.textView)!!
            .setTextColor(selectedColor)
        selectedIndex = index
        // Only a programmatic page change or a change with no pager animates. Otherwise only the
        // colours change here, and onPageScrolled or the next layout positions the indicator.
        if (viewPager == null || (pageChangeListener.state == ViewPager.SCROLL_STATE_SETTLING && pageChangeListener.previousState == ViewPager.SCROLL_STATE_IDLE)) {
            // Cancelling first lets the new animation start from wherever the indicator is now,
            // e.g. mid-way after a quick second tap.
            animator?.cancel()
            val start = indicatorX
            val end = getTabCenter(index)
            animator = ValueAnimator.ofInt(start, end).setDuration(200).apply {
                addUpdateListener {
                    indicatorX = it.animatedValue as Int
                    invalidate()
                }
                this.start()
            }
            selectedIndex = index
            return
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount == 0) {
            return
        }
        // Layout gives the children their left positions, so the indicator is recomputed here;
        // this also places it before the first draw.
        indicatorX = getTabCenter(selectedIndex)
    }

    override fun draw(canvas: Canvas) {
        // Drawn after super.draw so it sits over the tabs, with its bottom on the view's bottom
        // edge.
        super.draw(canvas)
        if (childCount == 0) {
            return
        }
        indicatorDrawable.setBounds(
            indicatorX, height - indicatorDrawable.intrinsicHeight,
            indicatorX + indicatorDrawable.intrinsicWidth,
            height
        )
        indicatorDrawable.draw(canvas)
    }

    private fun getTabCenter(index: Int): Int {
        val view = getChildAt(index)
        val left = view.left
        // Centres the indicator in the tab; e.g. left 200, width 180 and indicator width 40 give
        // 200 + 70 = 270.
        val offset =
            ((view.measuredWidth - indicatorDrawable.intrinsicWidth) / 2f).roundToInt()
        val center = left + offset
        return center
    }

    fun setupWithViewPager(pager: ViewPager) {
        // Attaching the same pager again is ignored so the listener is not added twice; otherwise
        // both states are reset to IDLE first.
        if (viewPager == pager) {
            return
        }
        viewPager = pager
        pager.addOnPageChangeListener(pageChangeListener.apply {
            previousState = ViewPager.SCROLL_STATE_IDLE
            state = previousState
        })
    }

    companion object {
        const val INVALID = 0
    }
}
