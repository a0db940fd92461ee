/*
 * Shows the user's paged list of registration orders and lets them narrow it by organ, card, order
 * status and a date range. Filter tabs open one shared dropdown list, whose adapter is swapped per
 * tab and which slides in from above; expandedIndex records which tab is open, with -1 meaning
 * none. Each filter change or refresh leads to queryOrders, whose result is posted to the view
 * model's orderList and observed back into the order adapter. A draggable round quick-pay button
 * floats in a full-screen overlay on top of the content.
 */
package info.cd120.two.registration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.registration.AppointOrderBean
import info.cd120.two.base.api.model.registration.AppointOrderRes
import info.cd120.two.base.api.model.registration.QueryOrderReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderBinding
import info.cd120.two.registration.vm.OrderVm

import java.util.Calendar
import java.util.Date

import app.base.BaseActivity
import app.callback.ActionLambda
import app.callback.ClickActionListener
import app.callback.CallbackDispatcher
import app.callback.ClickDispatcher4
import app.callback.ClickHandler
import app.callback.ViewClickListener2
import app.click.ActionClickListener
import app.click.dispatch.ClickDispatcher

import app.util3.getMainHandler
import app.util3.setInvisible
import app.util3.setTextColorRes

import app.registration.ui.FilterDragCallback
import app.registration.ui.OrderStatus

import info.cd120.utils.DateFormatter
import info.cd120.utils.ScreenUtils
import app.util3.dp

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.jvm.internal.Ref

@Route(path = "/registration/order")
class AppointOrderActivity : BaseActivity<RegLibActivityAppointOrderBinding>() {

    /**
     * Sent to the server by its ordinal, and compared by QueryTypeAdapter to mark the selected
     * status row.
     */
    @JvmField var queryType = OrderStatus.ALL
    /**
     * One-based page index: reloadFirstPage resets it to 1, and each load-more adds one before
     * querying, so pages run 1, 2, 3 and so on.
     */
    @JvmField var pageNum = 1
    @JvmField
    var startDate: Date? = null
    @JvmField
    var endDate: Date? = null
    lateinit var organCode: String
    /**
     * Index of the open filter tab: 0, 1 or 2, or -1 when the dropdown is closed; collapseDropdown
     * only returns it to -1 once its slide-out animation ends.
     */
    @JvmField var expandedIndex = -1
    val orderVm by lazy { createViewModel(OrderVm::class.java) }
    /**
     * When this extra is non-empty the organ tab is locked; the value is also sent with every
     * order query.
     */
    val deptEntrance by lazy { intent.getStringExtra("deptEntranceId") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(TITLE_NAME)

        val quickPayButton = TextView(self).apply {
            setTextColorRes(R.color.mri_ff683b)
            textSize = 13.5f
            text = "取号\n缴费"
            gravity = Gravity.CENTER
            setOnClickListener(ClickActionListener(14, this@AppointOrderActivity))
        }
        // With a 76dp bitmap and a 9dp inset, the circle's centre is at 38dp and its 29dp radius
        // spans 9dp to 67dp, matching the gradient's start and end points; the 9dp blur shadow
        // fills the inset around it.
        val fabPadding = 9.dp
        val fab = FrameLayout(self).apply {
            setPadding(fabPadding, fabPadding, fabPadding, fabPadding)
            addView(quickPayButton, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        val fabSize = 76.dp
        // The round gradient background is drawn once into a bitmap rather than built from a shape
        // drawable, so that the paint's shadow layer is included.
        Bitmap.createBitmap(fabSize, fabSize, Bitmap.Config.ARGB_8888).apply {
            val backgroundCanvas = Canvas(this)
            val backgroundPaint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                setShadowLayer(
                    fabPadding.toFloat(),
                    0f,
                    1.5f.dp,
                    Color.parseColor("#7dEF880E")
                )
                val center = fabSize / 2f
                shader = LinearGradient(
                    center, fabPadding.toFloat(),
                    center, (fabSize - fabPadding).toFloat(),
                    Color.parseColor("#FF9E29"),
                    Color.parseColor("#FFA840"),
                    Shader.TileMode.CLAMP
                )
            }
            val radius = 29f.dp
            backgroundCanvas.drawCircle(fabSize / 2f, fabSize / 2f, radius, backgroundPaint)
            fab.background = BitmapDrawable(resources, this)
        }
        // The helper is created after the container, which reads it through the shared reference
        val dragHelperRef = Ref.ObjectRef<ViewDragHelper?>()
        val container = DragContainer(dragHelperRef, self)
        val dragCallback = FilterDragCallback(fab, container, ScreenUtils.getScreenHeight(), dragHelperRef)
        dragHelperRef.element = ViewDragHelper.create(container, dragCallback)
        val fabParams =
            FrameLayout.LayoutParams(fabSize, fabSize).apply {
                bottomMargin = 68.dp
                gravity = Gravity.END or Gravity.BOTTOM
            }
        container.addView(fab, fabParams)
        // The overlay fills the whole content area on top of the inflated layout, so the button
        // floats above the list; touches reach it only through DragContainer.
        val contentView = window.decorView.findViewById<FrameLayout>(android.R.id.content)!!
        contentView.addView(
            container,
            FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )

        // A missing extra becomes empty, and "platform" is mapped to the same empty code that the
        // "all" organ placeholder carries.
        organCode = intent.getStringExtra("organCode").orEmpty()
        if (organCode == "platform") {
            organCode = ""
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                queryOrders()
            }

            // Pull to refresh
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadFirstPage()
            }
        })
        // Opens the order's details, passing its main id and organ code.
        orderAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is AppointOrderBean) {
                startActivity(Intent(self, AppointOrderInfoActivity::class.java).putExtra("appointmentId", item.mainId).putExtra("organCode", item.organCode))
            }
        }
        binding.tcList0.adapter = orderAdapter
        // An empty list shows its notice; an empty later page ends the paging.
        orderVm.orderList.observe(this, CallbackDispatcher(22, this)::invoke)
        // The dates' pickers: the start up to the end date, the end from the start date.
        binding.tvType3.setOnClickListener(ClickDispatcher4(15, this))

        binding.tvType4.setOnClickListener(ViewClickListener2(16, this))
        // When the entrance is fixed, the organ tab loses its arrow and its clicks are ignored.
        val hasFixedDept = !deptEntrance.isNullOrEmpty()
        binding.tvType0.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (hasFixedDept) 0 else R.drawable.ic_dropdown_arrow,
            0
        )
        binding.flTop0.setOnClickListener {
            if (!hasFixedDept) {
                expandTab(0)
            }
        }

        binding.flTop1.setOnClickListener {
            expandTab(1)
        }

        binding.flTop2.setOnClickListener {
            expandTab(2)
        }

        binding.noticeView.setOnClickListener {
            collapseDropdown()
        }
        orderVm.organList.observe(this, ActionLambda(15, this)::invoke)
        // Rebuilds the organ dropdown when tab 0 is already open, so organ data that arrives after
        // opening still shows, with the "all" placeholder first.
        orderVm.organList.observe(this) { organList ->
            if (expandedIndex == 0) {
                val listAdapter = OrganListAdapter()
                val items = mutableListOf<CardOrganBean>()
                items += organDelegate.value
                items.addAll(organList)
                listAdapter.setList(items)
                binding.tcList1.adapter = listAdapter
            }
        }
        val vm = orderVm
        // Fetches the user's cards once at creation; the result fills cardList, which the card tab
        // reads when it opens.
        BaseViewModel.request(
            vm,
            "ppclient/cardservice/usercardList",
            arrayOf<Any>(QueryCardListReq(organCode)),
            false,
            false,
            null,
            { cards: List<CardBean>? -> vm.cardList.postValue(cards) },
            60
        )

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first closes an open dropdown and only leaves the screen when none is open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && expandedIndex != -1) {
            collapseDropdown()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPathNavigated(path: String) {
        // Both indicators are stopped, because the same handler serves a pull-to-refresh and a
        // load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, so the list restarts from page 1 each time.
        reloadFirstPage()
    }

    val orderAdapter: OrderListAdapter by lazy { OrderListAdapter() }

    class OrderListAdapter :
        BaseQuickAdapter<AppointOrderBean, BaseViewHolder>(R.layout.reg_lib_item_appoint_order) {

        override fun convert(holder: BaseViewHolder, item: AppointOrderBean) {
            val admTimeRange = item.admTimeRange
            holder.setText(
                R.id.tv_name,
                "${item.name ?: ""}  ${item.gender ?: ""}  ${item.ageName ?: ""}"
            )
                .setText(R.id.tv_doctor, "医生：" + (item.doctorName ?: ""))
                .setText(R.id.tv_dept, "科室：" + (item.deptName ?: ""))
                .setText(R.id.tv_organ, "医院：" + (item.organName ?: ""))
                .setText(R.id.tv_adm_time, if (!admTimeRange.isNullOrEmpty()) item.admTimeRange else "--")
                .setText(R.id.tv_reg_fee, "￥" + item.regFee)
                .setText(R.id.tv_state, item.appointmentStateDescription)
            // TO_PAY gets an orange pay action plus a visible cancel button; PAID gets a
            // refund-request action; any other code gets a view-details action. The last two share
            // the grey outlined style.
            val appointmentStateCode = item.appointmentStateCode
            var cancelText = ""
            val stateColor: Int
            val actionText: String
            val actionTextColor: Int
            val actionBackground: Int
            if (appointmentStateCode == "TO_PAY") {
                stateColor = R.color.color_state_to_pay
                actionText = "去支付"
                cancelText = "取消挂号"
                actionTextColor = R.color.mri_ff683b
                actionBackground = R.drawable.bg_btn_orange
            } else {
                actionTextColor = R.color.color_text_g6
                actionBackground = R.drawable.bg_btn_stroke_gray
                if (appointmentStateCode == "PAID") {
                    stateColor = R.color.mri_b3aa8044
                    actionText = "申请退号"
                } else {
                    stateColor = R.color.color_text_g9
                    actionText = "查看详情"
                }
            }
            holder.setTextColorRes(R.id.tv_state, stateColor)
                .setText(R.id.btn_action, actionText)
                .setTextColorRes(R.id.btn_action, actionTextColor)
                .setBackgroundResource(R.id.btn_action, actionBackground)
                .setText(R.id.btn_cancel, cancelText)
                .setGone(R.id.btn_cancel, cancelText.isEmpty())
        }
    }

    inner class OrganListAdapter :
        BaseQuickAdapter<CardOrganBean, BaseViewHolder>(R.layout.regmri_adapter_dept_list_item) {

        override fun convert(holder: BaseViewHolder, item: CardOrganBean) {
            val organ = item
            // Selection is matched by organ name, so any two organs with the same name would both
            // show as selected.
            val selected = organ.getOrganName() == selectedOrgan.getOrganName()
            val tv = holder.getView<TextView>(R.id.dept_nameTV)
            tv.apply {
                text = organ.getOrganName()
                setTextColorRes(if (selected) R.color.mri_b3aa8044 else R.color.color_text_g3)
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (selected) R.drawable.ic_choose_right else 0,
                    0
                )
            }
            holder.itemView.setOnClickListener(ClickDispatcher(this@AppointOrderActivity, 3, organ))
        }
    }

    inner class CardListAdapter :
        BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.regmri_adapter_dept_list_item) {
        override fun convert(holder: BaseViewHolder, item: CardBean) {
            val card = item
            // The "all" placeholder has a null card id, so it shows as selected while selectedCard
            // is the placeholder or any other card without an id.
            val selected = card.getCardId() == selectedCard.getCardId()
            holder.getView<TextView>(R.id.dept_nameTV).apply {
                text = card.getPatientName()
                setTextColorRes(if (selected) R.color.mri_b3aa8044 else R.color.color_text_g3)
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (selected) R.drawable.ic_choose_right else 0,
                    0
                )
            }
            holder.itemView.setOnClickListener(ClickHandler(this@AppointOrderActivity, 3, card))
        }
    }


    inner class QueryTypeAdapter :
        BaseQuickAdapter<OrderStatus, BaseViewHolder>(R.layout.regmri_adapter_dept_list_item) {
        override fun convert(holder: BaseViewHolder, item: OrderStatus) {
            val status = item
            val selected = status == queryType
            holder.getView<TextView>(R.id.dept_nameTV).apply {
                text = status.label
                setTextColorRes(if (selected) R.color.mri_b3aa8044 else R.color.color_text_g3)
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (selected) R.drawable.ic_choose_right else 0,
                    0
                )
            }
            holder.itemView.setOnClickListener(ActionClickListener(this@AppointOrderActivity, 2, status))
        }
    }

    /**
     * Placeholder "all" organ with an empty code, placed first in the organ dropdown; it is also
     * the starting selectedOrgan.
     */
    private val organDelegate = lazy {
        CardOrganBean().apply {
            organName = "全部"
            organCode = ""
        }
    }
    /**
     * Starts as the very same placeholder instance, so the first organ dropdown shows "all" as
     * checked.
     */
    @JvmField var selectedOrgan: CardOrganBean = organDelegate.value

    /**
     * Placeholder "all" card, placed first in the card dropdown; its cardNo is what queryOrders
     * sends until a real card is chosen.
     */
    val cardDelegate = lazy {
        CardBean().apply {
            cardId = null
            patientName = "全部"
        }
    }
    @JvmField var selectedCard: CardBean = cardDelegate.value

    /**
     * Kept so that a new collapse can cancel one still running.
     */
    @JvmField var hideAnimator: ViewPropertyAnimator? = null
    fun collapseDropdown() {
        // Nothing is open, so there is no animation to run.
        if (expandedIndex == -1) {
            return
        }
        // The organ arrow is restored only when it was shown to begin with, matching onCreate.
        if (deptEntrance.isNullOrEmpty()) {
            binding.tvType0.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow, 0)
        }
        binding.tvType1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow, 0)
        binding.tvType2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_arrow, 0)
        hideAnimator?.cancel()
        val historyRecyclerView = binding.tcList1
        val initialAlpha = binding.noticeView.alpha
        // The list slides up by its own measured height while the notice view fades from its
        // current alpha; halfway through, an alpha of 1.0 is at 0.5.
        hideAnimator = historyRecyclerView.animate()
            .translationY(-historyRecyclerView.measuredHeight.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                // Only at the end is the tab marked closed and the bottom area shown again, so
                // expandedIndex stays set during the 200ms slide.
                override fun onAnimationEnd(animation: Animator) {
                    expandedIndex = -1
                    binding.flBottom.setInvisible(false)
                }
            })
            .setUpdateListener { animation ->
                binding.noticeView.alpha = initialAlpha * (1 - animation.animatedFraction)
            }
            .setDuration(200).apply { start() }
    }


    fun reloadFirstPage() {
        pageNum = 1
        queryOrders()
    }

    fun queryOrders() {
        // The start and end timestamps are set only when a date has been picked; the card number
        // comes from the selected card, which by default is the placeholder.
        val req = QueryOrderReq().apply {
            setPageNum(this@AppointOrderActivity.pageNum)
            pageSize = PAGE_SIZE
            query = QueryOrderReq.QueryBean().apply {
                setQueryType(this@AppointOrderActivity.queryType.ordinal)
                organCode = this@AppointOrderActivity.organCode
                cardNo = selectedCard.getCardNo()
                if (startDate != null) {
                    startTimestamp = startDate!!.time
                }
                if (endDate != null) {
                    endTimestamp = endDate!!.time
                }
                deptEntranceId = deptEntrance
            }
        }
        val vm = orderVm
        BaseViewModel.request(
            vm,
            "publicClient/record/page",
            arrayOf<Any>(req),
            false,
            false,
            null,
            { orders: AppointOrderRes -> vm.orderList.postValue(orders.content) },
            60
        )
    }

    /**
     * Each picked date is shown as yyyy-MM-dd in the darker text color; a date that is still null
     * leaves its label as it was.
     */
    fun updateDateTexts() {
        if (startDate != null) {
            binding.tvType3.text = DateFormatter.format(
                startDate!!,
                "yyyy-MM-dd"
            )
            binding.tvType3.setTextColorRes(R.color.color_text_g3)
        }
        if (endDate != null) {
            binding.tvType4.text = DateFormatter.format(endDate!!, "yyyy-MM-dd")
            binding.tvType4.setTextColorRes(R.color.color_text_g3)
        }
    }

    fun expandTab(tabIndex: Int) {
        // Tapping the open tab again closes it rather than rebuilding it.
        if (expandedIndex == tabIndex) {
            collapseDropdown()
            return
        }

        val recyclerView = binding.tcList1
        // Tabs 0 and 1 put their "all" placeholder first, followed by whatever the view model
        // holds so far, which may be nothing; any other index lists every OrderStatus value.
        val listAdapter: BaseQuickAdapter<*, BaseViewHolder> = when (tabIndex) {
            0 -> OrganListAdapter().apply {
                setList(buildList {
                    add(organDelegate.value)
                    addAll(orderVm.organList.value ?: emptyList())
                })
            }
            1 -> CardListAdapter().apply {
                setList(buildList {
                    add(cardDelegate.value)
                    addAll(orderVm.cardList.value ?: emptyList())
                })
            }
            else -> QueryTypeAdapter().apply {
                setList(OrderStatus.values().toList())
            }
        }
        recyclerView.adapter = listAdapter
        // Hides the bottom area only when opening from the closed state; switching tabs leaves it
        // as it is.
        if (expandedIndex == -1) {
            binding.flBottom.setInvisible(true)
        }
        // Deferred to a later main-thread message, so measuredHeight is read after the new adapter
        // has had a chance to lay out.
        getMainHandler().post {
            expandedIndex = tabIndex
            recyclerView.translationY = -recyclerView.measuredHeight.toFloat()
            // A view has one shared ViewPropertyAnimator, so the collapse's end listener and fade
            // listener are cleared here; otherwise they would reset expandedIndex and fade the
            // notice view when this slide-in ends.
            recyclerView.animate().setListener(null).setUpdateListener(null)
                .translationY(0f).setDuration(200).start()
        }
    }

    companion object {
        const val initialTab = 0
        private const val TITLE_NAME = "挂号订单"
        private const val PAGE_SIZE = 20
    }
}
