package app.online.callbacks

import android.widget.FrameLayout
import app.banner.StaticBannerAdapter
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.ui.online.InternetHisActivity

class SingleBannerPagerAdapter(val activity: InternetHisActivity, val banners: List<PageBean.ResourceInfo.ModuleBean.BannerBean>) : StaticBannerAdapter() {
    /**
     * Always exactly one page, showing banners[0]. The list must be non-empty, or getView throws.
     */
    override fun getCount(): Int = 1

    override fun getView(position: Int): FrameLayout {
        return InternetHisActivity.createBannerView(activity, banners[position])
    }
}
