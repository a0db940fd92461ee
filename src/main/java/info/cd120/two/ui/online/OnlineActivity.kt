/*
 * Builds the online consultation home screen from two requests. On start it decodes a page cached
 * under a key derived from the organ code and shows it at once through the view model's page
 * LiveData. It then asks the server for a fresh page, passing the cached menu version.
 * onMainResult redraws the menu list and banner each time that LiveData emits, so cached and fresh
 * pages take the same path. A separate team list request feeds the top list through teamList.
 */
package info.cd120.two.ui.online

import adapter.OnlineTopAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import app.base.BaseActivity
import coil.load
import coil.loadAny
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util3.dp
import handler.PageQueryCallback
import handler.TeamListCallback
import info.cd120.two.R
import info.cd120.two.base.api.model.common.MenuBean
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.common.QueryPageReq
import info.cd120.two.base.api.model.netinquiry.QueryTeamListReq
import info.cd120.two.databinding.ActivityOnlineBinding
import info.cd120.two.ui.online.vm.OnlineVm
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.math.roundToInt
import model.MoreItem
import info.cd120.utils.ScreenUtils
import info.cd120.utils.JsonUtils
import info.cd120.utils.CacheManager
import widget.SpaceItemDecoration

class OnlineActivity : BaseActivity<ActivityOnlineBinding>() {
    /**
     * Empty when the launching intent has no organCode extra; the page request then uses PUBLIC,
     * while the team list request still sends the empty value.
     */
    val organCode by lazy {
        intent.getStringExtra("organCode") ?: ""
    }
    val onlineVm by lazy {
        getViewModel(OnlineVm::class.java)
    }

    inner class TeamAdapter : BaseQuickAdapter<MoreItem, BaseViewHolder>(R.layout.module_main_online_more_item) {
        override fun convert(holder: BaseViewHolder, item: MoreItem) {
            holder.getView<ImageView>(R.id.icon).loadAny(item.icon)
            holder.setText(R.id.name, item.title)
            holder.itemView.setOnClickListener { item.launch(this@TeamAdapter, this@OnlineActivity) }
        }
    }

    inner class MenuAdapter : BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.module_main_second_menu_item) {
        override fun convert(holder: BaseViewHolder, item: MenuBean) {
            holder.getView<ImageView>(R.id.cover).load(item.imgUrl)
            holder.itemView.setOnClickListener { item.launch(this@OnlineActivity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "线上问诊"
        binding.tvFooter.setOnClickListener { ARouter.getInstance().build("/user/feedback").navigation() }
        binding.tvTitle.setOnClickListener { ARouter.getInstance().build("/module_main/online_about").navigation() }
        binding.banner.updateLayoutParams {
            width = ScreenUtils.getScreenWidth()
            // With a 1080 px screen width this gives 1080 × 0.17066666 ≈ 184.3, which rounds to a
            // height of 184 px.
            height = (width * .17066666f).roundToInt() // 滚动Banner的宽高比
        }
        binding.recyclerSecond.addItemDecoration(SpaceItemDecoration(8.dp))
        binding.recyclerFirst.addItemDecoration(SpaceItemDecoration(8.dp))
        // Posted so the reset runs after layout, which leaves the scroll view at the top once the
        // lists have been measured.
        binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
        // Registered before the cached value is set below, so onMainResult draws the cached page
        // right away.
        onlineVm.page.observe(this, ::onMainResult)
        val vm = onlineVm
        var code = organCode
        if (code.isEmpty()) {
            code = "PUBLIC"
        }
        // For example, an empty organCode yields consult_home_PUBLIC, which is read from the cache
        // key st_consult_home_PUBLIC.
        val pageCode = "consult_home_$code"
        // The cached page is shown until the request returns
        val bytes = CacheManager.getInstance().getBytes("st_$pageCode")
        val json = if (bytes == null) {
            null
        } else {
            try {
                val charsetName = if (StringUtils.isSpace("") || !Charset.isSupported("")) "UTF-8" else ""
                String(bytes, Charset.forName(charsetName))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                String(bytes)
            }
        }
        // A missing or malformed cache entry ends up as null here instead of throwing, so the
        // screen just waits for the request.
        val cached = try {
            JsonUtils.fromJson(json, PageBean::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (cached != null) {
            vm.page.value = cached
        }
        // The menu version is null when nothing was cached; the result goes to PageQueryCallback
        // together with pageCode.
        vm.request(
            "ppclient/resource/page/query",
            arrayOf(QueryPageReq("1.3.7", cached?.resourceInfo?.menuVersionCode, code, "consult_home")),
            false,
            false,
            callback = PageQueryCallback(vm, pageCode)
        )
        val topAdapter = OnlineTopAdapter().apply { binding.recyclerTop.adapter = this }
        topAdapter.setOnItemClickListener { _, _, position -> topAdapter.getItem(position).launch(this) }
        // Each new team list replaces the whole top list.
        onlineVm.teamList.observe(this) { topAdapter.setList(it) }
        val teamVm = onlineVm
        teamVm.request(
            "bpclient/team/list",
            arrayOf(QueryTeamListReq(organCode)),
            callback = TeamListCallback(teamVm)
        )
    }

    private fun onMainResult(pageBean: PageBean?) {
        // A null page, or one without resourceInfo, leaves the screen unchanged.
        val resourceInfo = pageBean?.resourceInfo ?: return
        // 首屏菜单
        binding.recyclerSecond.adapter =
            MenuAdapter().apply { setNewInstance(pageBean.menuList) }
        // Cleared first because a page can arrive twice, first cached and then fresh, and the
        // banners would otherwise pile up.
        binding.banner.removeAllViews()
        resourceInfo.bannerList?.forEach { binding.banner.addView(createBannerView(it)) }
    }

    fun createBannerView(bean: PageBean.ResourceInfo.ModuleBean.BannerBean): View =
        FrameLayout(ctx).apply {
            val padding = 16.dp
            setPadding(padding, 0, padding, 0)
            // -1 is MATCH_PARENT, so each banner page fills the banner container apart from the 16
            // dp side padding.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            val image = ImageView(ctx).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                load(bean.imgUrl)
                setOnClickListener { bean.launch(this@OnlineActivity) }
            }
            addView(image, ViewGroup.LayoutParams(-1, -1))
        }

    override fun checkRequestPath(path: String) {
        // The base handling is not used here
        if (path == "bpclient/team/list") return
    }
}
