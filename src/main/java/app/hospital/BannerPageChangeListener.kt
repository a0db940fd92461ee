/*
 * Passes the selected banner page position to hintBanner.setCurrent so the indicator follows the
 * pager.
 */
package app.hospital

import androidx.viewpager.widget.ViewPager
import info.cd120.two.ui.home.HomeFragment

class BannerPageChangeListener(private val fragment: HomeFragment) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        fragment.binding.hintBanner.setCurrent(position)
    }

}
