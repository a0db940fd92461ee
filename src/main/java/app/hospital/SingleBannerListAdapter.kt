package app.hospital

import android.widget.FrameLayout
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.ui.home.HomeFragment

class SingleBannerListAdapter(
    private val fragment: HomeFragment,
    private val banners: List<PageBean.ResourceInfo.ModuleBean.BannerBean>
) : N6.b_2() {

    override fun f(): Int {
        // Reports one item whatever banners holds, so banners needs at least one entry.
        return 1
    }

    override fun o(position: Int): FrameLayout {
        return HomeFragment.createBannerItem(fragment, banners[position])
    }

}
