package app.online.callbacks

import android.widget.FrameLayout
import app.banner.LoopBannerAdapter
import com.jude.rollviewpager.RollPagerView
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.ui.online.InternetHisActivity

/**
 * Count is the banner list size, so an empty list gives no pages. Each view is built by
 * InternetHisActivity.createBannerView.
 */
class BannerPagerAdapter(val activity: InternetHisActivity, val banners: List<PageBean.ResourceInfo.ModuleBean.BannerBean>, view: RollPagerView) : LoopBannerAdapter(view) {
    override fun getCount(): Int = banners.size

    override fun getView(position: Int): FrameLayout {
        return InternetHisActivity.createBannerView(activity, banners[position])
    }
}
