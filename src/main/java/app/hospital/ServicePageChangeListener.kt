/*
 * Passes the selected service page position to secondHintBanner.setCurrent so that indicator
 * follows the pager.
 */
package app.hospital

import androidx.viewpager.widget.ViewPager
import info.cd120.two.ui.home.HomeFragment

class ServicePageChangeListener(private val fragment: HomeFragment) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        fragment.binding.secondHintBanner.setCurrent(position)
    }

}
