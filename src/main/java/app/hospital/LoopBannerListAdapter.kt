/*
 * Does the same as the looping banner adapter, but takes a read-only List. getRealCount gives the
 * list size, and getView builds each banner with HomeFragment.createBannerItem.
 */
package app.hospital

import android.widget.FrameLayout
import com.jude.rollviewpager.RollPagerView
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.ui.home.HomeFragment
import com.jude.rollviewpager.adapter.LoopPagerAdapter
import android.view.ViewGroup

class LoopBannerListAdapter(
    private val fragment: HomeFragment,
    private val banners: List<PageBean.ResourceInfo.ModuleBean.BannerBean>,
    view: RollPagerView
) : LoopPagerAdapter(view) {

    override fun getRealCount(): Int {
        return banners.size
    }

    override fun getView(container: ViewGroup, position: Int): FrameLayout {
        return HomeFragment.createBannerItem(fragment, banners[position])
    }

}
