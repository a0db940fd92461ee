/*
 * A bottom tab bar. Each child of the inflated root gets its index as its tag and this view as its
 * click listener. onClick turns a tap on index 2 into opening a web page, and a tap on any other
 * index into a tab switch. For a switch, updateTab deselects the old index and selects the new one
 * before selectedIndex and tabSelectedListener are updated. Tabs past HOME_TAB switch only when
 * the user service reports a security password.
 */
package info.cd120.two.view

import app.util3.setInvisible
import app.util3.setVisible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import info.cd120.two.R
import info.cd120.two.base.common.WebActivity
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.databinding.NavigationBarBinding

class HomeNavigationBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Although the inflation is lazy, init uses the binding first, so it exists from construction
     * on.
     */
    private val binding by lazy { NavigationBarBinding.inflate(LayoutInflater.from(context), this, false) }
    /**
     * Both arrays are indexed by tab index minus 1, because tab 0 draws its state through
     * imageView and textView instead. selectedIcons and unselectedIcons therefore have to stay the
     * same length.
     */
    val selectedIcons = arrayOf(R.drawable.bt_hometabs_home_pressed, R.drawable.iv_ic_main_watch, R.drawable.tab_home_heath)
    val unselectedIcons = arrayOf(R.drawable.tab_home_home, R.drawable.bt_hometabs_watch, R.drawable.tab_home_health)

    var selectedIndex = HOME_TAB
    init {
        addView(binding.root)
        // Tags are child positions, so the layout's child order defines the tab indices.
        for (i in 0..<binding.root.childCount) {
            binding.root.getChildAt(i).run {
                this.setOnClickListener(this@HomeNavigationBar)
                this.tag = i
            }
        }
    }

    fun updateTab(idx: Int, isSelect: Boolean) {
        if (idx == HOME_TAB) {
            // The home tab shows imageView when selected and textView when not.
            binding.imageView.setInvisible(!isSelect)
            binding.textView.setInvisible(isSelect)
        } else {
            ((binding.root.getChildAt(idx) as ViewGroup).getChildAt(0) as TextView)
                .run {
                    this.isSelected = isSelect
                    // For example, selecting idx 1 uses selectedIcons[0], and deselecting idx 2
                    // uses unselectedIcons[1].
                    val resId = if (isSelect) selectedIcons[idx - 1] else unselectedIcons[idx - 1]
                    this.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
                }
        }
    }

    fun setRedDotVisible(status: Boolean) {
        binding.redDot.setVisible(status)
    }

    var tabSelectedListener: ((Int) -> Unit)? = null
    override fun onClick(v: View) {
        val tag = v.tag as Int
        // Tapping the tab that is already selected does nothing.
        if (tag != selectedIndex) {
            // Index 2 opens a web page and leaves selectedIndex, the icons and the listener
            // unchanged.
            if (tag == 2) {
                WebActivity.UrlLauncher.openUrl(context,
                    "https://health-center.example/p/decorate/homepage?share_user_id=SHARE_USER_ID&wework_share_customer_id=SHARE_USER_ID&entry=2&entry_type=2002")
            } else {
                // 首页不需要检测
                if (tag > HOME_TAB && !UserServiceHelper.service.hasSecurityPassword()) return
                // The redraw happens before selectedIndex moves, because the old index is needed
                // to deselect that tab.
                updateTab(selectedIndex, false)
                updateTab(tag, true)
                selectedIndex = tag
                // The listener receives the new index only after the bar has redrawn.
                tabSelectedListener?.invoke(tag)
            }
        }
    }

    companion object {
        // 首页的标识
        const val HOME_TAB = 0
    }

}
