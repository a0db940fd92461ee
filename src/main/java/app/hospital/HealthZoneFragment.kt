/*
 * Shows the health zone as a tab strip over a pager with one media page per classify. On first
 * resume, cached classifies fill the view model's value, and then the open/fetchClassifyList
 * result replaces it. The observer set in onViewCreated receives each value. A non-null list
 * updates the arrow, and if it differs from the last shown list, the list rebuilds the pager
 * adapter and rebinds the tab layout.
 */
package app.hospital

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.base.BaseFragment
import app.callback.ScreenProviderLambda
import info.cd120.utils.DensityUtils
import info.cd120.utils.ScreenUtils
import app.util3.OrganCache
import info.cd120.two.base.api.model.BaseRequest
import info.cd120.two.base.api.model.media.ClassifyBean
import info.cd120.two.databinding.FragmentHealthZoneBinding
import info.cd120.two.ui.home.vm.HealthZoneVm

/**
 * 健康专区
 */
class HealthZoneFragment : BaseFragment<FragmentHealthZoneBinding>() {

    override fun onFirstResume() {
        with(viewModel) {
            // 有缓存时先填充缓存数据，避免首次进入空白
            (OrganCache.readCacheObject("health_zone_fragment_classify_cache_key") as ArrayList<ClassifyBean>?)?.let {
                classifies.value = it
            }

            // The callback always overwrites classifies. A null result is then ignored by
            // onClassifyListDelivered, so the pages already shown stay.
            request("open/fetchClassifyList", arrayOf(BaseRequest()), false) { list: List<ClassifyBean>? -> classifies.value = list }
        }
    }

    private val viewModel by lazy { ScreenProviderLambda(19, this).invoke() as HealthZoneVm }

    /**
     * This is the list last handed to the adapter. It is compared by List equality, so an equal
     * list leaves the pager untouched.
     */
    private var shownClassifies: List<ClassifyBean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.titleText) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Pushes the title below the status bar, plus dp2px(10f).
                topMargin = ScreenUtils.getStatusBarHeight() + DensityUtils.dp2px(10f)
            }
        }

        viewModel.classifies.observe(viewLifecycleOwner) { onClassifyListDelivered(it) }
    }

    private fun onClassifyListDelivered(value: List<ClassifyBean>?) {
        // Null values return before any view is touched.
        val classifies = value ?: return
        with(binding) {
            // 只有一个分类时隐藏箭头
            arrowIcon.isVisible = classifies.size > 1
            // 列表处理
            if (viewPager.adapter == null || shownClassifies != classifies) {
                // The pager is rebuilt whenever a different list is delivered, such as
                // the network result after the cache.
                shownClassifies = classifies
                viewPager.adapter =
                    ClassifyPagerAdapter(childFragmentManager, true, classifies)
                // The tab layout is rebound after the new adapter is set, so it reads the new page
                // set.
                tabLayout.setViewPager(viewPager)
            }
        }
    }
}
