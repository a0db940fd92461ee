/*
 * Does the same as the single banner adapter, but takes a read-only List. getCount is 1, so only
 * the first banner is built, and the list must not be empty.
 */
package app.hospital

import android.widget.FrameLayout
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.ui.home.HomeFragment
import com.jude.rollviewpager.adapter.StaticPagerAdapter
import android.view.ViewGroup

class SingleBannerListAdapter(
    private val fragment: HomeFragment,
    private val banners: List<PageBean.ResourceInfo.ModuleBean.BannerBean>
) : StaticPagerAdapter() {

    override fun getCount(): Int {
        // Any banners after the first are ignored.
        return 1
    }

    override fun getView(container: ViewGroup, position: Int): FrameLayout {
        return HomeFragment.createBannerItem(fragment, banners[position])
    }

}
