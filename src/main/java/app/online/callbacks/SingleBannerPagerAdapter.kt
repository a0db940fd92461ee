/*
 * Shows a single, non-looping banner page. The count is fixed at 1, so only position 0 is
 * requested, and only the first banner in the list is built through the activity's shared banner
 * factory.
 */
package app.online.callbacks

import android.view.View
import android.view.ViewGroup
import com.jude.rollviewpager.adapter.StaticPagerAdapter
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.ui.online.InternetHisActivity

class SingleBannerPagerAdapter(val activity: InternetHisActivity, val banners: List<PageBean.ResourceInfo.ModuleBean.BannerBean>) : StaticPagerAdapter() {
    override fun getCount(): Int = 1

    override fun getView(container: ViewGroup, position: Int): View {
        return InternetHisActivity.createBannerView(activity, banners[position])
    }
}
