package app.hospital

import android.widget.FrameLayout
import com.jude.rollviewpager.RollPagerView
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.ui.home.HomeFragment

class LoopBannerListAdapter(
    private val fragment: HomeFragment,
    private val banners: List<PageBean.ResourceInfo.ModuleBean.BannerBean>,
    view: RollPagerView
) : N6.a_2(view) {

    /**
     * Returns the banner count; an empty list gives zero.
     */
    override fun o(): Int {
        return banners.size
    }

    override fun p(position: Int): FrameLayout {
        // Builds a new item from the banner at this position.
        return HomeFragment.createBannerItem(fragment, banners[position])
    }

}
