/*
 * Shows a hospital's inpatient-service home page for one organization code, taken from the
 * launching intent. On create and on each new intent, loadOrgan settles the code, resets the page
 * when the code changes and rewires the header buttons. It then pushes any cached page layout into
 * the view model's pageData and asks the server for a fresh one. Each onResume loads the cached
 * card list for the code and account, then requests cards and the unread-message badge. The banner
 * helpers size and fill the rolling image pagers from a page module's banner list.
 */
package info.cd120.two.ui.home

import app.callback.ClickDispatcher2
import app.callback.ClickHandler
import app.callback.DispatchLambda
import app.callback.NavClickListener
import app.callback.ActionLambda
import app.callback.ResultDispatcher
import app.callback.ServiceClickListener
import app.callback.ViewClickListener
import app.base.VmBindingActivity
import app.dispatch4.ResultHandler as MsgReadHandler
import app.ui.support.DispatchRunnable
import app.card.callback.ResultCallback as ResultHandler
import app.util3.setVisible
import app.hospital.HospitalizeCardClick
import app.hospital.ResultHandler as HospitalizeCardsObserver
import app.hospital.HospitalizeMsgClick
import app.hospital.HospitalizePatientClick
import app.hospital.ServiceActionClick
import app.dispatch2.TaskRunnable
import info.cd120.utils.CacheManager
import info.cd120.utils.CharsetHelper
import info.cd120.utils.DensityUtils
import info.cd120.utils.JsonUtils
import info.cd120.utils.ScreenUtils
import coil.loadAny
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.common.QueryMsgReadReq
import info.cd120.two.base.api.model.common.QueryPageReq
import info.cd120.two.base.api.model.common.UserEntity
import info.cd120.two.base.dialog.SelectPatientPop
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.databinding.ActivityHospitalizeServiceBinding
import info.cd120.two.ui.home.vm.HospitalizeServiceVm
import info.cd120.two.view.BannerHintView
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jude.rollviewpager.RollPagerView
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import kotlin.math.roundToInt
import com.jude.rollviewpager.adapter.StaticPagerAdapter
import com.jude.rollviewpager.adapter.LoopPagerAdapter

@Route(path = "/main/hospital")
class HospitalizeServiceActivity : VmBindingActivity<ActivityHospitalizeServiceBinding,
        HospitalizeServiceVm>() {

    /**
     * Rebuilt by loadOrgan for every new organization code, so the patient picker always works
     * against the current organization.
     */
    @JvmField
    var patientPop: SelectPatientPop? = null

    /**
     * Assigned in loadOrgan; onResume reads it and relies on onCreate having already called
     * loadOrgan.
     */
    lateinit var organCode: String

    var pageCode: String? = null

    /** The page code under the name the menu and banner clicks read (ActionLambda 27, ClickHandler 5). */
    val eventId: String? get() = pageCode

    @JvmField
    var autoRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            recyclerList.setHasFixedSize(true)
            llNotice.setOnClickListener(HospitalizeMsgClick(this@HospitalizeServiceActivity, 1))
            imageIcon.setOnClickListener(HospitalizePatientClick(this@HospitalizeServiceActivity, 1))
            textSecond.setOnClickListener(ServiceActionClick(0))
            layoutFirst.setOnClickListener(ViewClickListener(26, this@HospitalizeServiceActivity))
            textThird.setOnClickListener(HospitalizeCardClick(this@HospitalizeServiceActivity, 1))

            // Both banners span the full screen width, and their height follows a fixed aspect
            // ratio; at 1080 px wide the top banner gets round(1080 × 0.416) = 449 px.
            var lp = topBanner.layoutParams
            lp.width = ScreenUtils.getScreenWidth()
            lp.height = (lp.width * 0.416f).roundToInt()
            topBanner.layoutParams = lp

            // At 1080 px wide the middle banner gets round(1080 × 0.20266667) = 219 px.
            lp = middleBanner.layoutParams
            lp.width = ScreenUtils.getScreenWidth()
            lp.height = (lp.width * 0.20266667f).roundToInt()
            middleBanner.layoutParams = lp
        }
        // 就诊卡列表
        viewModel.cards.observe(this, HospitalizeCardsObserver(0, this)::invoke)

        // Receives both the cached page config that loadOrgan sets and later results, so the
        // observer must be registered before loadOrgan runs below.
        viewModel.pageData.observe(this, ActionLambda(27, this)::invoke)
        loadOrgan()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without replacing the stored intent, loadOrgan would keep reading the organCode extra of
        // the intent that first launched the activity.
        this.intent = intent
        loadOrgan()
    }

    /**
     * Runs on every return to the foreground, so cards and the badge refresh even when the
     * organization is unchanged.
     */
    override fun onResume() {
        super.onResume()
        val vm = viewModel
        val code = organCode
        // 先读缓存的卡列表，再请求服务端
        val entity: UserEntity? = UserServiceHelper.instance.getCurrentUser()
        val accountNo = entity?.accountNo
        // The key joins organization and account; for code "HXD2" and account "A1" it is
        // "CardList_HXD2_A1", and an empty code uses "All" in its place.
        val list = CacheManager.getSerializable(
            "CardList_" + (if (code.isEmpty()) "All" else code) + "_" + accountNo
        ) as? ArrayList<info.cd120.two.base.api.model.card.CardBean>
        // The safe cast yields null when nothing is cached or the stored object is not an
        // ArrayList, and in that case only the network request below fills the cards.
        if (list != null) {
            vm.updateCards(code, list)
        }
        // The organization code is handed to the callback along with the view model, so the result
        // is tied to the code that was current when the request started.
        vm.request(
            "ppclient/cardservice/usercardList",
            arrayOf<Any>(QueryCardListReq(code)),
            false,
            false,
            null,
            callback = ResultDispatcher(code, 5, vm)
        )
        val msgVm = viewModel
        // Second request on the same view model, for the unread-message indicator.
        msgVm.request(
            "ppclient/msg/msgredpoint",
            arrayOf<Any>(QueryMsgReadReq()),
            false,
            false,
            null,
            callback = MsgReadHandler(0, msgVm)
        )
    }

    private fun loadOrgan() {
        // A missing extra, an empty string or "platform" all fall back to "HXD2".
        val organCode = intent.getStringExtra("organCode")?.let {
            if (it.isEmpty() || it == "platform") "HXD2" else it
        } ?: "HXD2"
        // On a repeat call with the same code nothing is rebuilt; with a different code, the old
        // cards, selection, notice, list, second layout and banners are cleared first, so nothing
        // from the previous organization stays visible.
        if (this::organCode.isInitialized) {
            if (this.organCode == organCode) return
            viewModel.selectedCard.value = null
            viewModel.cards.value = null
            binding.run {
                llNotice.setVisible(false)
                recyclerList.adapter = null
                layoutSecond.removeAllViews()
                topBanner.setVisible(false)
                middleBanner.setVisible(false)
            }
        }
        // The code must be stored before pageCode and the patient picker are built, because both
        // read it.
        this.organCode = organCode
        pageCode = "public_medical_$organCode"
        patientPop = SelectPatientPop(self, lifecycle, this@HospitalizeServiceActivity.organCode)
            .apply {
                onSelect = DispatchLambda(27, this@HospitalizeServiceActivity)::invoke
            }
        // "HXD2" shows both znpz and tvHuahua, "GXFYBJ" shows only tvHuahua, and any other code
        // hides tvHuahua and flAsk.
        val isIcZhang = this.organCode == "HXD2"
        binding.znpz.setVisible(isIcZhang)
        val isHospital = isIcZhang || this.organCode == "GXFYBJ"
        binding.tvHuahua.setVisible(isHospital)
        // Posting defers the work until after the view's next layout pass, so sizes measured there
        // are already known.
        binding.layoutTop.post(TaskRunnable(10, this))
        if (isHospital) {
            binding.tvHuahua.post(DispatchRunnable(14, this))
        } else {
            binding.flAsk.setVisible(false)
        }
        binding.znpz.setOnClickListener(HospitalizeCardClick(this, 0))
        binding.textFifth.setOnClickListener(ServiceClickListener(2))
        binding.flAsk.setOnClickListener(HospitalizeMsgClick(this, 0))
        binding.tvHuahua.setOnClickListener(HospitalizePatientClick(this, 0))
        binding.textSixth.setOnClickListener(ClickDispatcher2(23, this))
        binding.textNinth.setOnClickListener(NavClickListener(3))

        // 先显示缓存的页面配置，再请求最新配置
        val vm = viewModel
        val code = this.organCode
        val menuPageCode = "public_medical_$code"
        // Cached page config is stored as bytes under "st_" plus the page code, for example
        // "st_public_medical_HXD2".
        val bytes = CacheManager.getInstance().getBytes("st_$menuPageCode")
        val json: String? = if (bytes == null) {
            null
        } else {
            // Decodes with the app charset; if that charset is unsupported, it falls back to the
            // platform default.
            try {
                java.lang.String(bytes, CharsetHelper.getCharset()).toString()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                String(bytes)
            }
        }
        // Missing or malformed JSON is logged and treated as no cache rather than failing the
        // page.
        val bean = try {
            JsonUtils.fromJson(PageBean::class.java, json) as PageBean?
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (bean != null) {
            vm.pageData.value = bean
        }
        // Sends the cached menu version, or null when nothing is cached, together with the page
        // code; the callback gets menuPageCode as well.
        val versionCode = bean?.resourceInfo?.menuVersionCode
        vm.request(
            "ppclient/resource/page/query",
            arrayOf<Any>(QueryPageReq("1.5.0", versionCode, code, "public_medical")),
            false,
            false,
            null,
            callback = ResultHandler(vm, 6, menuPageCode)
        )
    }

    /**
     * Hides the pager when the module has no banners. Several banners get a looping adapter with
     * hint dots, and exactly one gets a static single-page adapter with no hint.
     */
    fun setupBanner(
        roll: RollPagerView,
        padding: Int,
        item: PageBean.ResourceInfo.ModuleBean
    ) {
        val list = item.bannerInfoList
        // The module interval is in seconds and the pager expects milliseconds, so an interval of
        // 3 becomes 3000.
        roll.setPlayDelay(item.interval * 1000)
        if (list.isNullOrEmpty()) {
            roll.setVisible(false)
        } else {
            if (list.size > 1) {
                roll.setHintView(BannerHintView(self))
                roll.setAdapter(BannerAdapter(roll, this, padding, list))
            } else {
                roll.setHintView(null)
                roll.setAdapter(object : StaticPagerAdapter() {
                    override fun getCount():Int{ return 1}

                    override fun getView(container: ViewGroup, position: Int): View =
                        createBannerView(padding, list[position])
                })
            }
            roll.setVisible(true)
        }
    }

    /**
     * Reports the real list size to the looping base adapter and builds each page from the list at
     * the position it is given.
     */
    class BannerAdapter(
        view: RollPagerView,
        val activity: HospitalizeServiceActivity,
        val padding: Int,
        val list: List<PageBean.ResourceInfo.ModuleBean.BannerBean>
    ) : LoopPagerAdapter(view) {

        override fun getRealCount(): Int = list.size

        override fun getView(container: ViewGroup, position: Int): View =
            activity.createBannerView(padding, list[position])

    }

    companion object {
        const val CLASS_INIT = 0

        const val DEFAULT_MARGIN = 0

        /**
         * Wraps each banner in a full-size frame with horizontal padding only, holding a
         * center-cropped image with rounded corners that loads imgUrl through Coil; the click
         * handler receives the banner item.
         */
        fun HospitalizeServiceActivity.createBannerView(
            padding: Int,
            item: PageBean.ResourceInfo.ModuleBean.BannerBean
        ) = FrameLayout(self).apply {
            setPadding(padding, DEFAULT_MARGIN, padding, DEFAULT_MARGIN)
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(ShapedImageView(self).apply {
                // The corner radius is 10 dp converted to pixels.
                setShape(1, DensityUtils.dp2px(10).toFloat())
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadAny(item.imgUrl)
                setOnClickListener(ClickHandler(this@createBannerView, 5, item))
            }, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    class MsgDragContainer protected constructor() : FrameLayout(null) {

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            throw NullPointerException()
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            throw NullPointerException()
        }

        override fun computeScroll() {
            throw NullPointerException()
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            throw NullPointerException()
        }
    }
}
