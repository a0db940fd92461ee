/*
 * Builds the home screen. It sizes the logo, header spacer and banners from screen and status-bar
 * metrics, wires click and page-change listeners, and observes four MainVm LiveData fields whose
 * handlers fill the page. Page data and the classify list are first restored from CacheManager so
 * content appears at once. Both are then requested again from the server, and the classify reply
 * is written back to the cache. The inner pager adapters turn lists of MenuBean pages into
 * ViewPager pages of RecyclerView grids, while createHintView and createBannerItem build single
 * indicator and banner-page views.
 */
package info.cd120.two.ui.home

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.base.VmBindingFragment
import app.callback.ActionLambda
import app.callback.ClickDispatcher2
import app.callback.ClickDispatcher4
import app.callback.ActionClickListener as PatientClick
import app.callback.DispatchLambda
import app.callback.NavClickListener
import app.callback.ExtrasSupplier
import app.callback.ViewClickListener2
import app.click.ActionClickListener
import app.ui.clicks.OptionClickListener
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import coil.load
import decoration.SpaceItemDecoration
import app.handlers.CallbackHandler
import app.hospital.AppBarBackgroundRunnable
import app.hospital.BannerPageChangeListener
import app.hospital.PatientSelectDragListener
import app.hospital.ResultHandler
import app.hospital.ServiceActionClick
import app.hospital.ServicePageChangeListener
import info.cd120.two.R
import info.cd120.two.base.api.model.BaseRequest
import info.cd120.two.base.api.model.common.MenuBean
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.common.QueryPageReq
import info.cd120.two.base.dialog.SelectPatientPop
import info.cd120.two.databinding.FragmentMainBinding
import info.cd120.two.databinding.ItemHomeMallGridBinding
import info.cd120.two.databinding.ItemHomeSpecGridBinding
import info.cd120.two.ui.home.vm.MainVm
import info.cd120.two.view.BannerHintView
import app.chat2.MenuItem
import app.providers.DispatchLambda as ObserveAction
import info.cd120.two.base.api.model.media.ClassifyBean
import app.tasks.SubmitLambda
import info.cd120.utils.CacheManager
import app.util3.dpToPxFragment
import app.util3.dpToPxView
import app.util3.getScreenSize
import java.io.UnsupportedEncodingException
import kotlin.math.roundToInt
import info.cd120.utils.ScreenUtils
import info.cd120.utils.DensityUtils
import info.cd120.utils.CharsetHelper
import info.cd120.utils.JsonUtils

class HomeFragment : VmBindingFragment<FragmentMainBinding, MainVm>() {
    @JvmField
    var autoPlay = true

    /**
     * Built lazily by ExtrasSupplier from this fragment; the first access is in onViewCreated,
     * where its onSelect handler is attached.
     */
    val patientPop: SelectPatientPop by lazy { ExtrasSupplier(16, this).invoke() as SelectPatientPop }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        val load = ScreenUtils.getScreenWidth()
        // 62.6% of the screen width; a 1080 px screen gives 676 px, which is handed to
        // AppBarBackgroundRunnable.
        val length = (load * 0.626f).roundToInt()
        // Screen width less 24 dp; at density 3 on a 1080 px screen this is 1008 px.
        val screenWidth = load - DensityUtils.dp2px(24)
        val hintSpacing = DensityUtils.dp2px(13)
        val locationIcon = binding.ivTop
        val appBar = binding.appbarLayout
        val statusText = binding.tvSearch
        val spacer = binding.placeholder
        val searchIcon = binding.ivLogo
        // Place the logo so that it ends just below the status bar
        val count = DensityUtils.dp2px(20) + searchIcon.drawable.intrinsicHeight
        // This margin can be negative: with a 72 px status bar, density 3 and a 90 px drawable, 18
        // + 72 − 150 = −60 px, which pulls the logo upward.
        val searchTopMargin = DensityUtils.dp2px(6) + statusBarHeight - count
        var layoutParams = searchIcon.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = searchTopMargin
        searchIcon.layoutParams = layoutParams
        val bannerOffset = DensityUtils.dp2px(52) - statusBarHeight
        // Since bannerOffset is dp(52) minus the status bar, remaining reduces to dp(52) −
        // searchTopMargin; the example above gives bannerOffset 84 and remaining 216.
        val remaining = statusBarHeight + bannerOffset - searchTopMargin
        layoutParams = spacer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = statusBarHeight
        // Spacer height plus bottom margin always equals remaining (72 + 144 = 216 in the
        // example), so the spacer reserves exactly the span the runnable is given.
        layoutParams.bottomMargin = bannerOffset - searchTopMargin
        spacer.layoutParams = layoutParams
        // Posted, so it runs on a later main-thread pass after the margins set above have been
        // applied, not inside onViewCreated.
        appBar.post(AppBarBackgroundRunnable(this, appBar, remaining, statusText, hintSpacing, locationIcon, searchIcon, length, screenWidth))
        val vp = binding.vp
        // The pager work is likewise posted, not run during view creation.
        vp.post(SubmitLambda(vp, 6, this))
        binding.titleText.setOnClickListener(ServiceActionClick(1))
        binding.subtitleText.setOnClickListener(PatientClick(this, 23))
        binding.footerText.setOnClickListener(NavClickListener(3))
        // Both banners span the screen width at a 5:1 ratio
        val width = getScreenSize(requireActivity().window).first
        val thirdViewPager = binding.middleBanner
        val thirdViewPager2 = thirdViewPager.layoutParams as ViewGroup.LayoutParams
        thirdViewPager2.width = width
        // A 1080 px wide screen makes each banner 216 px tall.
        thirdViewPager2.height = (width * 0.2f).roundToInt()
        thirdViewPager.layoutParams = thirdViewPager2
        val bannerPager = binding.mallBanner
        val bannerPager2 = bannerPager.layoutParams as ViewGroup.LayoutParams
        bannerPager2.width = width
        bannerPager2.height = (width * 0.2f).roundToInt()
        bannerPager.layoutParams = bannerPager2
        binding.arrowIcon.setOnClickListener(ViewClickListener2(25, this))
        binding.hintText.setOnClickListener(OptionClickListener(2))
        // Indicator for viewPager: the selected colour comes from R.color.blue and the others are
        // half-transparent grey, with an 8 dp and 4 dp size pair and a 2 dp value.
        binding.hintBanner.configure(
            ContextCompat.getColor(requireContext(), R.color.blue),
            Color.parseColor("#80999999"),
            Pair(dpToPxFragment(this, 8.0f), dpToPxFragment(this, 4.0f)),
            dpToPxFragment(this, 2.0f)
        )
        binding.viewPager.addOnPageChangeListener(BannerPageChangeListener(this))
        // Same indicator styling, for secondViewPager.
        binding.secondHintBanner.configure(
            ContextCompat.getColor(requireContext(), R.color.blue),
            Color.parseColor("#80999999"),
            Pair(dpToPxFragment(this, 8.0f), dpToPxFragment(this, 4.0f)),
            dpToPxFragment(this, 2.0f)
        )
        binding.secondViewPager.addOnPageChangeListener(ServicePageChangeListener(this))
        binding.moreText.setOnClickListener(ClickDispatcher2(24, this))
        binding.dragContainer.apply {
            // Writing the params back with the container's own behavior makes the
            // CoordinatorLayout apply that behavior to it.
            val layoutParams3 = this.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams3.behavior = binding.dragContainer.behavior
            this.layoutParams = layoutParams3
        }
        binding.dragContainer.buttonClickListener = PatientSelectDragListener(this)
        // Patient choices made in the pop are passed to a ResultHandler bound to this fragment.
        patientPop.onSelect = ResultHandler(1, this)::invoke

        // All four observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.specAppoint.observe(viewLifecycleOwner, ActionLambda(28, this)::invoke)
        viewModel.cards.observe(viewLifecycleOwner, DispatchLambda(28, this)::invoke)
        viewModel.pageData.observe(viewLifecycleOwner, ObserveAction(24, this)::invoke)
        viewModel.classifies.observe(viewLifecycleOwner, CallbackHandler(4, this)::invoke)
        binding.tvSearch.setOnClickListener(ClickDispatcher4(27, this))

        // Show the cached home page first, then refresh it from the server
        val vm = viewModel
        // Raw bytes of the cached home page, stored under the key "st_public_home".
        val bytes = CacheManager.getInstance().getBytes("st_" + "public_home")
        var json: String? = null
        if (bytes != null) {
            json = try {
                // Decoded with the charset named by CharsetHelper; if the JVM does not support
                // that charset, the bytes fall back to the platform default.
                String(bytes, charset(CharsetHelper.charsetName()))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                String(bytes)
            }
        }
        // Any Throwable from parsing yields null, so a damaged cache only skips the early display.
        val bean: PageBean? = try {
            JsonUtils.fromJson(PageBean::class.java, json) as PageBean?
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (bean != null) {
            // Observers see this cached page first and the server's page later, when ResultHandler
            // handles the reply.
            vm.pageData.value = bean
        }
        // Null when nothing was cached; the value is sent as-is in the query.
        val menuVersionCode = bean?.resourceInfo?.menuVersionCode
        vm.request(
            "ppclient/resource/page/query",
            arrayOf<Any>(QueryPageReq("1.5.0", menuVersionCode, "", "public_home")),
            false,
            false,
            null,
            callback = ResultHandler(3, vm)
        )
        // The list stored by the callback below, shown before the new reply arrives.
        val list = CacheManager.get("main_fragment_classify_cache_key") as ArrayList<ClassifyBean>?
        if (list != null) {
            vm.classifies.value = list
        }
        // The reply replaces both the LiveData value and the cache entry, even when the list is
        // null.
        vm.request("open/fetchClassifyList", arrayOf<Any>(BaseRequest()), false, false, null, callback = { list: ArrayList<ClassifyBean>? -> vm.classifies.value = list; CacheManager.put("main_fragment_classify_cache_key", list) })
    }

    fun createHintView(): BannerHintView {
        // Indicator built in code: no selected colour, half-transparent white for the others, and
        // the same 8/4 dp pair and 2 dp value as the layout banners.
        val hintView = BannerHintView(requireContext())
        val normalColor = Color.parseColor("#80ffffff")
        val getDp = dpToPxView(hintView, 2.0f)
        val sp8 = dpToPxView(hintView, 8.0f)
        val sp4 = dpToPxView(hintView, 4.0f)
        val horizontalEdges = Pair(sp8, sp4)
        hintView.configure(null, normalColor, horizontalEdges, getDp)
        return hintView
    }

    /**
     * Each page is a RecyclerView grid kept in views by position. destroyItem only detaches it, so
     * going back to a page reuses the view, but instantiateItem always attaches a fresh
     * MallItemAdapter built from the current pages entry.
     */
    inner class MallPagerAdapter(val pages: ArrayList<List<MenuBean>>) : PagerAdapter() {
        val views = SparseArray<RecyclerView>()

        override fun getCount(): Int = pages.size

        /**
         * The RecyclerView itself is the key object returned by instantiateItem, so plain equality
         * matches it.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var recyclerView = views.get(position)
            if (recyclerView == null) {
                recyclerView = ItemHomeMallGridBinding.inflate(layoutInflater).root
                recyclerView.run {
                    addItemDecoration(SpaceItemDecoration(dpToPxFragment(this@HomeFragment, 10.0f), dpToPxFragment(this@HomeFragment, 14.0f)))
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height fitted
                    // to the grid.
                    layoutParams = ViewGroup.LayoutParams(-1, -2)
                }
                views.put(position, recyclerView)
            }
            val context = requireContext()
            val list = pages[position]
            // Each MenuBean is wrapped as a MenuItem with its name, image URL and the bean itself,
            // keeping the page's order.
            val items = ArrayList<MenuItem>(list.size)
            for (menuBean in list) {
                items.add(MenuItem(menuBean.menuName, menuBean.imgUrl, menuBean))
            }
            // pageCode is null and pageSource is "public_home".
            recyclerView.adapter = MallItemAdapter(context, R.layout.item_mall, items, null, "public_home")
            // A reused view must already have been detached by destroyItem, because addView
            // rejects a child that still has a parent.
            container.addView(recyclerView)
            return recyclerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views.get(position))
        }
    }

    /**
     * Caches pages the same way as MallPagerAdapter, but hands the MenuBean lists straight to
     * SpecItemAdapter, and its spacing decoration gets a single 10 dp value.
     */
    inner class SpecPagerAdapter(val pages: ArrayList<List<MenuBean>>) : PagerAdapter() {
        val views = SparseArray<RecyclerView>()

        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var recyclerView = views.get(position)
            if (recyclerView == null) {
                recyclerView = ItemHomeSpecGridBinding.inflate(layoutInflater).root
                recyclerView.run {
                    addItemDecoration(SpaceItemDecoration(dpToPxFragment(this@HomeFragment, 10.0f)))
                    layoutParams = ViewGroup.LayoutParams(-1, -2)
                }
                views.put(position, recyclerView)
            }
            // context here is the nullable Fragment.getContext, which SpecItemAdapter accepts.
            recyclerView.adapter = SpecItemAdapter(context, R.layout.item_spec, pages[position])
            container.addView(recyclerView)
            return recyclerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(views.get(position))
        }
    }

    companion object {
        /**
         * Builds one full-size banner page: a FrameLayout with 14 dp side padding holding a
         * centre-cropped ShapedImageView (shape 1, 10 dp). The image view loads imgUrl through
         * Coil and passes the bean to ActionClickListener on click.
         */
        fun createBannerItem(
            fragment: HomeFragment,
            bannerBean: PageBean.ResourceInfo.ModuleBean.BannerBean
        ): FrameLayout {
            val context = fragment.requireContext()
            return FrameLayout(context).apply {
                val padding = dpToPxFragment(fragment, 14.0f)
                setPadding(padding, 0, padding, 0)
                layoutParams = ViewGroup.LayoutParams(-1, -1)

                val imageView = ShapedImageView(fragment.context).apply {
                    setShape(1, dpToPxFragment(fragment, 10.0f).toFloat())
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    load(bannerBean.imgUrl)
                    setOnClickListener(ActionClickListener(fragment, 5, bannerBean))
                }
                addView(imageView, ViewGroup.LayoutParams(-1, -1))
            }
        }
    }
}
