/*
 * Shows one hospital's online clinic page. It draws a cached copy first and then asks the server
 * for the current one. onCreate binds the tab and avatar clicks and gives the two recyclers their
 * grid managers. It then observes viewModel.messagePage and calls loadPage. Every PageBean,
 * whether from the disk cache or the server, goes through that one LiveData into the
 * CallbackHandler observer. The inner adapters draw the menu items and the paged special services,
 * createBannerView builds each banner page, and LoadBackgroundCoroutine fills the header image.
 */
package info.cd120.two.ui.online

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.base.BaseActivity
import app.base.VmBindingActivity
import app.callback.ActionClickListener
import app.callback.ClickActionListener
import app.callback.ResultDispatcher2
import app.callback.ScreenProviderLambda
import app.callback.ViewClickListener
import app.handlers.CallbackHandler
import app.online.callbacks.InternetHisClickListener
import app.registration.ui.MultiActionClickListener
import coil.loadAny
import info.cd120.two.R
import info.cd120.two.base.api.model.common.MenuBean
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.common.QueryPageReq
import info.cd120.two.databinding.ActivityInternetHisBinding
import info.cd120.two.ui.home.FuncDispatcher
import info.cd120.two.ui.online.vm.InternetHisVm
import info.cd120.utils.CacheManager
import info.cd120.utils.CharsetHelper
import info.cd120.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The online clinic of one hospital ("organCode" extra): the configured page "consult_home_v2"
 * (background, departments, consultation types, banners, special services) and the tabs to the
 * followed doctors, orders, recent consultations and the service.
 */
class InternetHisActivity : VmBindingActivity<ActivityInternetHisBinding, InternetHisVm>() {
    companion object {
        const val placeholderZero = 0
        const val defaultIndex = 0
        /**
         * PAGE_CODE appears in three places: the cache key, the page query request and the source
         * page handed to FuncDispatcher, so a change here affects all three.
         */
        const val PAGE_CODE = "consult_home_v2"

        /** One banner page; a tap opens the banner's link. */
        @JvmStatic
        fun createBannerView(activity: InternetHisActivity, banner: PageBean.ResourceInfo.ModuleBean.BannerBean): View =
            ImageView(activity).apply {
                // The image fills its whole pager page, and CENTER_CROP crops banners of another
                // aspect ratio instead of stretching them.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadAny(banner.imgUrl)
                // A tap is handled by ActionClickListener, which gets the activity and the whole
                // banner, not just its link.
                setOnClickListener(app.click.action.ActionClickListener(activity, 4, banner))
            }
    }

    /**
     * This is lazy, so the extra is read on first use. The cast to String throws if the provider
     * returns null or a value of another type.
     */
    val organCode: String by lazy { ScreenProviderLambda(25, this).invoke() as String }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding2()
        binding.textFirst.setOnClickListener(ViewClickListener(29, this))
        binding.textSecond.setOnClickListener(ActionClickListener(this, 26))
        binding.textThird.setOnClickListener(InternetHisClickListener(this, 1))
        binding.textFourth.setOnClickListener(app.online.callbacks.ClickActionListener(1, this))
        binding.imageAvatar.setOnClickListener(InternetHisClickListener(this, 0))
        binding.dividerView.setOnClickListener(app.callback.ClickActionListener(21, this))
        // The first recycler is a 5-column grid and the second a 2-column grid. Their adapters are
        // set later, when the page data arrives through the observer.
        binding.recyclerFirst.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerSecond.layoutManager = GridLayoutManager(this, 2)
        binding.viewPager.addOnPageChangeListener(app.online.callbacks.BannerPageChangeListener(this))
        // LiveData delivers to this observer only while the activity is at least started. A value
        // set during onCreate is therefore drawn once the activity starts, and a later server
        // value replaces it.
        viewModel.messagePage.observe(this, Observer { CallbackHandler(11, this).invoke(it) })
        loadPage()
    }

    /** The cached page shows first; the server's page replaces it when it is newer. */
    private fun loadPage() {
        // Worked example: organCode "H001" gives pageKey "consult_home_v2_H001". The read below
        // adds "st_", and getBytes adds "by_", so the disk entry is hashed from
        // "by_st_consult_home_v2_H001".
        val pageKey = "${PAGE_CODE}_$organCode"
        // This is null when there is no entry or the read failed, because CacheManager swallows
        // read errors and returns null.
        val bytes = CacheManager.getInstance().getBytes("st_$pageKey")
        val cached = bytes?.let {
            // The bytes are decoded with CharsetHelper's charset. runCatching turns a parse
            // failure into null, so a corrupt entry behaves like having no cached page.
            runCatching { JsonUtils.fromJson(PageBean::class.java, String(it, charset(CharsetHelper.getCharset()))) as PageBean? }
                .getOrNull()
        }
        if (cached != null) {
            viewModel.messagePage.value = cached
        }
        // menuVersionCode comes from the cached page and is null when nothing was cached.
        // ResultDispatcher2 receives the view model and the same pageKey that was used for the
        // cache lookup.
        viewModel.request<PageBean>(
            "ppclient/resource/page/query",
            arrayOf<Any>(QueryPageReq("1.5.0", cached?.resourceInfo?.menuVersionCode, organCode, PAGE_CODE)),
            showLoading = false,
            rawResponse = false,
            dispatcher = null,
            callback = ResultDispatcher2(viewModel, 8, pageKey)::invoke
        )
    }

    /** The consultation types ("consult_type_menu"). */
    inner class MenuAdapter(val list: List<MenuBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The outer activity serves as the inflation context for every row.
         */
        @JvmField
        val context: Context = this@InternetHisActivity

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_internet_his_func, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]
            // The !! throws if item_internet_his_func lacks tv_title; the same holds for img_icon
            // on the next line.
            holder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = item.menuName
            holder.itemView.findViewById<ImageView>(R.id.img_icon)!!.loadAny(item.imgUrl)
            // The click goes through MultiActionClickListener with this adapter, the activity and
            // the tapped item.
            holder.itemView.setOnClickListener(MultiActionClickListener(this, this@InternetHisActivity, item, 4))
        }

        override fun getItemCount(): Int = list.size
    }

    /** The special services ("special_service"), 12 to a page. */
    inner class FuncPagerAdapter(val pages: List<List<MenuBean>>) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        /**
         * instantiateItem returns the page view itself as its key object, so an identity check is
         * all the pager needs.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * Each pager page is its own RecyclerView in a 4-column grid. A page of 12 services lays
         * out as 3 rows of 4.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutInflater.from(container.context)
                .inflate(R.layout.item_internet_spec_service_vp, container, false) as RecyclerView
            page.layoutManager = GridLayoutManager(container.context, 4)
            page.adapter = ServiceAdapter(pages[position])
            // Under the PagerAdapter contract the adapter adds the page to the container itself.
            // destroyItem undoes this by removing the same view.
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Lists one pager page's services. Each tap is routed through FuncDispatcher with this
     * hospital's organCode.
     */
    inner class ServiceAdapter(val list: List<MenuBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_internet_spec_service, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]
            holder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = item.menuName
            holder.itemView.findViewById<ImageView>(R.id.img_icon)!!.loadAny(item.imgUrl)
            holder.itemView.setOnClickListener {
                // PAGE_CODE is passed as the page the tap came from, with null as the fourth
                // argument.
                FuncDispatcher.Launcher.dispatchMenuItem(this@InternetHisActivity, organCode, item, null, PAGE_CODE)
            }
        }

        override fun getItemCount(): Int = list.size
    }

    /** Loads the page background ("background") into the header image. */
    class LoadBackgroundCoroutine(
        val activity: InternetHisActivity,
        val imgUrl: String?,
        completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The header is reached through the activity's binding, so this runs only against a live
         * activity whose binding exists.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.getBinding2().imageHeader.loadAny(imgUrl)
        }
    }
}
