/*
 * Drives the home screen's collapse effects from an AppBarLayout offset listener. Each offset
 * becomes a progress value, where 0 means expanded and 1 means fully collapsed. That progress
 * widens the title, shrinks the fragment's scrollView top padding, moves and fades the floating
 * and shadow views, and raises the background alpha. The last progress is stored in
 * appBarLayout.tag, so an unchanged offset does no work.
 */
package app.hospital

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.google.android.material.appbar.AppBarLayout
import info.cd120.two.ui.home.HomeFragment
import kotlin.math.abs
import kotlin.math.roundToInt

class AppBarOffsetListener(
    private val scrollRange: Int,
    private val appBarLayout: AppBarLayout,
    private val titleView: TextView,
    private val fragment: HomeFragment,
    private val topPadding: Int,
    private val floatingView: ImageView,
    private val shadowView: ImageView,
    private val background: Drawable,
    private val minWidth: Int,
    private val maxWidth: Int
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * scrollRange must be nonzero. For example, a scrollRange of 300 and an offset of -150 give a
     * progress of 0.5.
     */
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // 折叠进度与上次记录在 tag 中的值相同时不再处理
        val progress = abs(verticalOffset * 1f / scrollRange)
        val progressValue = appBarLayout.tag as? Float
        if (progressValue != null && progressValue == progress) return
        // Writing the tag replaces any other value that code has stored there.
        appBarLayout.tag = progress
        // 导航标题宽度随进度变化
        titleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Interpolates from minWidth to maxWidth. With min 100, max 300 and progress 0.5, the
            // width is 200.
            width = ((maxWidth - minWidth) * progress).roundToInt() + minWidth
        }
        with(fragment.binding) {
            // 自动修改 scroll_view padding top
            scrollView.updatePadding(top = ((0 - topPadding) * progress).roundToInt() + topPadding)
            // 实时修改悬浮视图的上下位置
            with(floatingView) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // verticalOffset is zero or negative, so the floating view moves up with the
                    // bar.
                    topMargin = verticalOffset
                }
                // 实时修改悬浮视图的透明度
                val reverseProgress = 1f - progress
                alpha = reverseProgress
                shadowView.alpha = reverseProgress
            }
            // 更改背景的透明度
            background.alpha = (progress * 255).toInt()
        }
    }

}
