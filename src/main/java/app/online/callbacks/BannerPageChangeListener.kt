/*
 * Moves the banner indicator to each newly selected page, so the activity's hint view follows the
 * pager position.
 */
package app.online.callbacks

import androidx.viewpager.widget.ViewPager
import info.cd120.two.ui.online.InternetHisActivity

class BannerPageChangeListener(val activity: InternetHisActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.binding2.hintView.setCurrent(position)
    }
}
