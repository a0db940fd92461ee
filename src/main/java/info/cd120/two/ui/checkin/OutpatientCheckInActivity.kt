/*
 * Shows the user's outpatient visits and lets them check in, filtering by district and by patient
 * card through a panel that slides down under the filter buttons. The view model holds the
 * district, card, visit and check-in result lists; this activity fires the card and visit requests
 * and observes all four. loadCheckinList builds its request from selectedCard, organCode, the
 * device id and IP address, and is re-run after a refresh, a card choice or any check-in result.
 * currentFilterIndex tracks which filter panel is open, with -1 meaning closed, and showFilter,
 * hideFilter and the back key all key off it.
 */
package info.cd120.two.ui.checkin

import com.chad.library.adapter.base.BaseQuickAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.VmBindingActivity
import app.callback.DispatchLambda
import app.card.callback.ResultCallback
import app.click.ActionClickListener
import app.handlers.CallbackHandler
import app.checkin.location.checkIn
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.utils.DeviceUtils
import info.cd120.two.R
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.medical.CheckInListModel
import info.cd120.two.base.api.model.medical.GetCheckinListReq
import info.cd120.two.databinding.ActivityOutpatientCheckInBinding
import app.util3.getMainHandler
import app.util3.setInvisible
import app.util3.setTextColorRes
import app.util3.setVisible

@Route(path = "/main/mzbd")
class OutpatientCheckInActivity :
    VmBindingActivity<ActivityOutpatientCheckInBinding, OutpatientCheckInVm>() {

    // 院区编码，为空时可切换院区
    @JvmField var organCode: String? = ""

    // 是否需要筛选院区
    private var isSwitchDistrict = false

    // 当前选中的卡
    @JvmField
    var selectedCard: CardBean? = null

    // 筛选项：全部院区
    private val allOrganPlaceholder by lazy {
        // The placeholder only sets a name, and the district adapter matches entries by name, so
        // this entry shows as selected while selectedOrgan still points to it.
        CardOrganBean().apply { organName = "全部院区" }
    }

    // 当前选中的院区
    @JvmField var selectedOrgan: CardOrganBean = allOrganPlaceholder

    // 当前筛选操作项索引
    private var currentFilterIndex = -1

    // 上一次隐藏筛选的动画
    private var lastFilterAnimator: ViewPropertyAnimator? = null

    // 分割线的初始透明度（首次展示筛选前读取）
    private val dividerAlpha by lazy { binding.viewDivider.alpha }

    // 门诊列表
    private val checkInListAdapter by lazy { CheckInListAdapter(R.layout.item_check_in_list) }

    /** The list adapter as app.handlers.CallbackHandler 1 reads it. */
    @JvmField
    val checkInAdapter = lazy { checkInListAdapter }

    // 全部门诊卡选项
    val allCardItem by lazy {
        // Only patientName is set; when this entry is selected, loadCheckinList sends whatever
        // cardId and cardNo it carries.
        CardBean().apply { patientName = "全部" }
    }

    // 院区筛选适配器
    inner class OrganFilterAdapter : BaseQuickAdapter<CardOrganBean, BaseViewHolder>(R.layout.item_filter, null) {
        override fun convert(holder: BaseViewHolder, item: CardOrganBean) {
            // Matching is by organName, so two districts sharing a name would both show the tick.
            val select = item.organName == selectedOrgan.organName
            holder.getView<TextView>(R.id.tv_text).let {
                it.text = item.organName
                it.setTextColorRes(
                    if (select) R.color.primaryBlue else R.color.text_black
                )
                it.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (select) R.drawable.ic_selected else 0,
                    0
                )
            }
            holder.itemView.setOnClickListener(ActionClickListener(this@OutpatientCheckInActivity, 3, item))
        }
    }

    // 就诊人筛选适配器
    inner class CardFilterAdapter : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.item_filter, null) {
        override fun convert(holder: BaseViewHolder, item: CardBean) {
            // With no card selected the comparison is against null, so only items whose cardId is
            // null would be ticked.
            val select = item.cardId == selectedCard?.cardId
            holder.getView<TextView>(R.id.tv_text).let {
                it.text = item.patientName
                it.setTextColorRes(
                    if (select) R.color.primaryBlue else R.color.text_black
                )
                it.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (select) R.drawable.ic_selected else 0,
                    0
                )
            }
            // Order matters: the choice is stored and shown on the patient button before the panel
            // closes and the list reloads with the new card.
            holder.itemView.setOnClickListener {
                selectedCard = item
                binding.tvCancel.text = item.patientName
                hideFilter()
                loadCheckinList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "门诊报到"

        // 是否携带默认院区ID
        organCode = intent.getStringExtra("organCode")

        // A missing or empty organCode extra turns on district switching; a given code fixes the
        // district for the whole screen.
        isSwitchDistrict = organCode.isNullOrEmpty()

        // 默认选中的卡证件ID
        val cardIdValue = intent.getStringExtra("cardId")

        if (isSwitchDistrict) {
            // 院区过滤
            binding.frameTwo.setOnClickListener { showFilter(0) }
        } else {
            // With a fixed district the button loses its text and arrow and gets no click
            // listener.
            binding.tvConfirm.text = ""
            binding.tvConfirm.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // 就诊人过滤
        binding.frameThree.setOnClickListener { showFilter(1) }
        // 隐藏过滤条件
        binding.viewDivider.setOnClickListener { hideFilter() }

        // Pull-to-refresh reloads with the current card and district.
        binding.refreshLayout.setOnRefreshListener {
            loadCheckinList()
        }

        binding.listOne.adapter = checkInListAdapter
        // 待报到的门诊：点击报到（定位后签到）
        checkInListAdapter.addChildClickViewIds(R.id.tv_code)
        // The position indexes the adapter's current data; the check-in runs in lifecycleScope, so
        // it is cancelled if the activity is destroyed first.
        checkInListAdapter.setOnItemChildClickListener { _, _, position ->
            lifecycleScope.launch { checkIn(checkInListAdapter.data[position]) }
        }

        // Opened for a hospital, its entry is selected and the district button shows its name.
        viewModel.organList.observe(this, DispatchLambda(24, this)::invoke)
        viewModel.cardList.observe(this, ResultCallback(cardIdValue, 5, this)::invoke)
        // The pull-to-refresh ends and an empty list shows its hint.
        viewModel.checkInList.observe(this, CallbackHandler(1, this)::invoke)
        // Every value posted to checkinResult triggers a reload, whatever the result holds.
        viewModel.checkinResult.observe(this) {
            loadCheckinList()
        }

        // 获取全部门诊卡
        val vm = viewModel
        // organCode may be null here when no district was passed in.
        vm.request("ppclient/cardservice/usercardList", arrayOf<Any>(QueryCardListReq(organCode))) { cards: List<CardBean>? ->
            vm.cardList.value = cards
        }

        // When a cardId extra is present, onCreate stops here without picking a card or loading
        // the list; the id is only handed to the cardList observer.
        if (!cardIdValue.isNullOrEmpty()) return

        // Without a cardId extra the screen starts on the "全部" entry.
        selectedCard = allCardItem
        loadCheckinList()
    }

    // 接口：查询门诊列表
    fun loadCheckinList() {
        val vm = viewModel
        val card = selectedCard
        // No card gives an empty cardId, and a null organCode becomes an empty organ; cardNo is
        // passed through even when null.
        val cardId = card?.cardId ?: ""
        val cardNo = card?.cardNo
        val organ = organCode ?: ""
        val deviceId = DeviceUtils.getDeviceId()
        // The true argument asks NetworkUtils for an IPv4 address.
        val appValue = NetworkUtils.getIPAddress(true)

        vm.request(
            "outpatient-sign-in/list",
            arrayOf<Any>(GetCheckinListReq(cardId, cardNo, appValue, deviceId, organ))
        ) { list: List<CheckInListModel>? ->
            vm.checkInList.value = list
        }
    }

    // 隐藏过滤条件
    fun hideFilter() {
        // -1 means no panel is open, so a second hide is a no-op.
        if (currentFilterIndex == -1) return

        // The arrow comes back on the district button only when switching is allowed, since
        // onCreate cleared it for a fixed district.
        if (isSwitchDistrict) {
            binding.tvConfirm.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_right_small,
                0
            )
        }
        binding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_right_small,
            0
        )
        // A hide still running is cancelled so two animators never drive the panel at once.
        lastFilterAnimator?.cancel()

        val rvFilter = binding.rvFilter
        // Moving up by its own measured height puts the panel fully above its frame.
        val height = rvFilter.measuredHeight.toFloat()
        // The fade starts from the divider's current alpha; e.g. from 0.5 at fraction 0.4 it is
        // 0.5 × 0.6 = 0.3.
        val alpha1 = binding.viewDivider.alpha

        lastFilterAnimator = rvFilter.animate()
            .translationY(-height)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.flFilter.setVisible(false)
                        // The index is cleared only when the slide ends, so until then the panel
                        // still counts as open.
                        currentFilterIndex = -1
                    }
                }
            )
            .setUpdateListener {
                val alpha = it.animatedValue as Float
                binding.viewDivider.alpha = alpha1 * (1f - alpha)
            }
            .setDuration(200L)
            .also {
                it.start()
            }
    }

    // 展示过滤条件
    fun showFilter(index: Int) {
        // 点击了同一个选项，需要隐藏过滤条件
        if (currentFilterIndex == index) {
            hideFilter()
            return
        }

        // Index 0 builds the district list; every other index builds the card list, each headed by
        // its "all" entry.
        val adapter = when (index) {
            // 过滤院区
            0 -> {
                OrganFilterAdapter().apply {
                    setList(arrayListOf<CardOrganBean>().also { list ->
                        list.add(allOrganPlaceholder)
                        // If districts have not loaded yet, the panel holds only the placeholder.
                        list.addAll(viewModel.organList.value.orEmpty())
                    })
                }
            }
            // 过滤卡
            else -> {
                CardFilterAdapter().apply {
                    setList(arrayListOf<CardBean>().also { list ->
                        list.add(allCardItem)
                        list.addAll(viewModel.cardList.value.orEmpty())
                    })
                }
            }
        }
        // A fresh adapter is built on every open, so ticks reflect the selection at that moment.
        binding.rvFilter.adapter = adapter

        // From closed, the frame is made invisible rather than gone so it is laid out and the list
        // gets a measured height before the posted block reads it.
        if (currentFilterIndex == -1) {
            binding.flFilter.setInvisible(true)
        }

        getMainHandler().post {
            // 在下一次组件测量后处理动画效果
            val rvFilter = binding.rvFilter

            rvFilter.translationY = -(rvFilter.measuredHeight.toFloat())
            binding.flFilter.setVisible(true)

            // dividerAlpha is read lazily on first open, before any fade changes it, and reused as
            // the resting value afterwards.
            val alpha1 = dividerAlpha

            rvFilter.animate()
                .translationY(0f)
                .setUpdateListener {
                    // animatedValue runs 0 to 1, so the divider fades in from 0 up to its resting
                    // alpha.
                    val alpha = it.animatedValue as Float
                    binding.viewDivider.alpha = alpha1 * alpha
                }
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.flFilter.setVisible(true)
                        }
                    }
                )
                .setDuration(200L)
                .start()

            // The index is set inside the posted block, so until it runs a back press or hide
            // still sees the previous value.
            currentFilterIndex = index
        }
    }

    /**
     * While a panel is open, back closes it and the event is consumed; otherwise normal back
     * handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 处理过滤条件的情况下，按返回键需要退出过滤条件
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            currentFilterIndex != -1
        ) {
            hideFilter()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * 0 is the index showFilter treats as the district filter.
         */
        const val DEFAULT_FILTER_ID = 0
    }
}
