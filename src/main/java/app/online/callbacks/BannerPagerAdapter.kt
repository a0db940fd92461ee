/*
 * Supplies looping banner pages to a RollPagerView. The real page count is the size of the banner
 * list. Each page view is built from the banner at that position by the activity's shared banner
 * factory.
 */
package app.online.callbacks

import android.view.View
import android.view.ViewGroup
import com.jude.rollviewpager.RollPagerView
import com.jude.rollviewpager.adapter.LoopPagerAdapter
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.ui.online.InternetHisActivity

class BannerPagerAdapter(val activity: InternetHisActivity, val banners: List<PageBean.ResourceInfo.ModuleBean.BannerBean>, view: RollPagerView) : LoopPagerAdapter(view) {
    override fun getRealCount(): Int = banners.size

    override fun getView(container: ViewGroup, position: Int): View {
        return InternetHisActivity.createBannerView(activity, banners[position])
    }
}
