/*
 * Paged list of doctors for one department entrance, filtered by schedule date, area and the
 * `haveNo` toggle. `onCreate` requests the filter options. The date-list observer selects the
 * first date, which runs `resetPaging` and so loads page 1. Refresh, load-more and each filter
 * change adjust the shared fields (`pageNum`, `haveNo`, `areaId`, `rangeIndex`, `deptEntranceId`,
 * the selected date) and call `loadDoctors`, which builds the request from them. The sort and
 * filter tabs share one drop-down panel; `selectedPosition` records which tab has it open, and
 * `hideFilterPanel` closes it, with or without animation.
 */
package info.cd120.two.registration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewPropertyAnimator
import android.widget.TextView
import app.base.VmBindingActivity
import app.callback.CallbackDispatcher
import app.callback.CallbackHandler
import app.callback.DispatchLambda
import app.registration.ui.MultiActionClickListener
import app.callback.EventRouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.registration.DocListOptionRes
import info.cd120.two.base.api.model.registration.QueryDocListOptionReq
import info.cd120.two.base.api.model.registration.QueryDocListReq
import info.cd120.two.registration.databinding.RegLibActivitySpecDocListBinding
import info.cd120.two.registration.vm.SpecDoctorListVm
import app.registration.ui.ScheduleTipView
import app.util3.setTextColorRes
import app.util3.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SpecDocListActivity : VmBindingActivity<RegLibActivitySpecDocListBinding, SpecDoctorListVm>() {

    val organCode by lazy { intent.getStringExtra("organCode") ?: "" }

    // 排班日期
    val dateAdapter by lazy { DateAdapter() }

    val optionAdapter by lazy { ScheduleTipView(this) }


    /**
     * Only the doctor-list path ends both the refresh and load-more indicators, whichever was
     * running; other paths are ignored.
     */
    override fun onPathNavigated(path: String) {
        if (path == "publicClient/selDoctorListPagingBiz") {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("医生列表")
        // May be null; it is sent unchanged in every list request.
        deptEntranceId = intent.getStringExtra("deptEntranceId")
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before loading, so after page 1 the next pull asks for page 2;
                // no loading dialog because the refresh layout shows its own indicator.
                pageNum++
                loadDoctors(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Closes an open panel without animation, then restarts from page 1.
                if (selectedPosition != -1) {
                    hideFilterPanel(false)
                }
                pageNum = 1
                loadDoctors(false)
            }
        })
        binding.doctorList.adapter = optionAdapter
        binding.dateList.adapter = dateAdapter
        // A doctor row opens the doctor's page (EventRouter's item click for this screen).
        optionAdapter.setOnItemClickListener(EventRouter(0, this))
        binding.contentFrame.setOnClickListener {
            // Position -1 means no specific date: the all-dates frame is highlighted and
            // `loadDoctors` sends an empty `scheduleDate`.
            onDateSelected(-1)
        }
        binding.sortView.setOnClickListener {
            // If the filter tab is open, the panel switches to sort at once: close without
            // animation (both arrows reset to down), then reopen with the sort arrow up. A tap on
            // an already open sort tab closes it with animation; otherwise the tab just opens.
            if (selectedPosition == R.id.filter_view) {
                hideFilterPanel(false)
                binding.sortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_arrow_up, 0)
                binding.filterPopBinding.root.setVisible(true)
                selectedPosition = R.id.sort_view
                return@setOnClickListener
            }
            if (selectedPosition == R.id.sort_view) {
                hideFilterPanel(true)
                return@setOnClickListener
            }
            binding.sortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_arrow_up, 0)
            binding.filterPopBinding.root.setVisible(true)
            selectedPosition = R.id.sort_view
        }
        binding.doctorCountView.setOnClickListener {
            if (selectedPosition != -1) hideFilterPanel(false)
            // 切换
            haveNo = !haveNo
            binding.doctorCountView.setTextColorRes(if (haveNo) R.color.standard_theme_text_color else R.color.standard_title_text_color)
            binding.doctorCountView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (haveNo) R.mipmap.icon_check_button_c else R.mipmap.icon_check_button_unc, 0
            )
            pageNum = 1
            // 加载数据
            loadDoctors(false)
        }

        binding.subtitleView.setOnClickListener {
            // Mirrors the sort tab's logic, with the two tabs' roles swapped.
            if (selectedPosition == R.id.sort_view) {
                hideFilterPanel(false)
                binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_arrow_up, 0)
                binding.filterPopBinding.root.setVisible(true)
                selectedPosition = R.id.filter_view
                return@setOnClickListener
            }
            if (selectedPosition == R.id.filter_view) {
                hideFilterPanel(true)
                return@setOnClickListener
            }
            binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_arrow_up, 0)
            binding.filterPopBinding.root.setVisible(true)
            selectedPosition = R.id.filter_view
        }
        binding.filterPopBinding.maskView.setOnClickListener {
            // Tapping the mask closes the panel without animation and reloads page 1 with the
            // current filters.
            resetPaging(this)
        }
        val areaList = binding.filterPopBinding.recyclerView
        areaList.adapter = areaAdapter
        areaAdapter.setOnItemClickListener { _, _, position ->
            areaId = viewModel.optionList.value?.selectionTreeRespVos?.getOrNull(position)?.bizIndex
            // Selection is kept by text, so two areas with the same name would both show as
            // selected.
            areaAdapter.selectedValue = areaAdapter.data[position]
            areaAdapter.notifyDataSetChanged()
            resetPaging(this)
        }
        viewModel.optionList.observe(this) {
            // The first range index is used, or null when the list is empty.
            rangeIndex = it.interRangfaceIndex.firstOrNull()
            areaAdapter.setNewInstance(it.selectionTreeRespVos.map { area -> area.selTreeName }.toMutableList())
        }
        viewModel.dateList.observe(this) {
            dateAdapter.setNewInstance(it.toMutableList())
            // Setting index 0 and then calling `onDateSelected(0)` means every new date list
            // triggers a page-1 load for its first date.
            dateAdapter.selectedIndex = 0
            onDateSelected(0)
        }
        // Page 1 replaces the list and later pages append; an empty list shows its hint.
        viewModel.newDocList.observe(this, DispatchLambda(17, this)::invoke)
        // Shows the entrance name from the intent, or nothing when the extra is missing.
        binding.filterView.run { text = intent.getStringExtra("deptEntranceName") ?: "" }
        // On failure optionList keeps its previous value.
        viewModel.request("publicClient/selDocListSelectionPage", arrayOf<Any>(QueryDocListOptionReq(organCode, true)), false, false, callback = CallbackDispatcher(29, viewModel))
    }

    override fun onDestroy() {
        super.onDestroy()
        filterAnimator?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open panel (animated) and consumes the key; with no panel open it
        // behaves as normal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectedPosition != -1) {
                hideFilterPanel(true)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Holds the latest close animation so it can be cancelled before another close starts or when
     * the screen is destroyed.
     */
    var filterAnimator: ViewPropertyAnimator? = null

    /**
     * Both tab arrows reset whichever tab was open. `selectedPosition` stays set during the 200 ms
     * animation and only becomes -1 in `onAnimationEnd`.
     */
    fun hideFilterPanel(animator: Boolean) {
        if (selectedPosition == -1) return
        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_arrow_down, 0)
        binding.sortView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_arrow_down, 0)
        filterAnimator?.cancel()
        if (!animator) {
            binding.filterPopBinding.root.setVisible(false)
            selectedPosition = -1
            return
        }
        val transparentView = binding.filterPopBinding.maskView
        binding.filterPopBinding.recyclerView.apply {
            // Starting alpha is captured so the mask fades from it to zero, and is restored
            // afterwards; for example, a 0.6 mask at fraction 0.5 is 0.3.
            val fromAlpha = transparentView.alpha
            filterAnimator = this.animate()
                .translationY(-this.measuredHeight.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.filterPopBinding.root.setVisible(false)
                        // Resetting the translation and alpha after hiding means the next time the
                        // panel opens it appears in place, fully visible.
                        binding.filterPopBinding.recyclerView.translationY = 0f
                        binding.filterPopBinding.maskView.alpha = fromAlpha
                        selectedPosition = -1
                    }
                })
                .setUpdateListener { animation ->
                    val percent = (1f - animation.animatedFraction)
                    binding.filterPopBinding.maskView.alpha = percent * fromAlpha
                }
                .setDuration(200)
        }
        filterAnimator?.start()
    }

    /**
     * -1 when the panel is closed; otherwise `R.id.sort_view` or `R.id.filter_view`, matching the
     * open tab.
     */
    @JvmField var selectedPosition = -1

    /**
     * 1-based page index, reset to 1 by every filter change and by refresh.
     */
    @JvmField var pageNum = 1
    @JvmField var haveNo = true
    @JvmField var areaId: String? = null
    @JvmField var rangeIndex: String? = null
    @JvmField var deptEntranceId: String? = null

    val areaAdapter by lazy { SelectableTextAdapter() }

    /**
     * Requests 20 doctors per page; with no selected date (index -1) `scheduleDate` is sent as an
     * empty string instead of a date from the adapter.
     */
    private fun loadDoctors(showLoading: Boolean) {
        val req = QueryDocListReq().apply {
            pageNum = this@SpecDocListActivity.pageNum
            pageSize = 20
            this.query = QueryDocListReq.Query().apply {
                organCode = this@SpecDocListActivity.organCode
                haveNo = this@SpecDocListActivity.haveNo
                scheduleDate = if (dateAdapter.selectedIndex == -1) "" else dateAdapter.data[dateAdapter.selectedIndex].scheduleDate
                interRangfaceIndex = rangeIndex
                areaId = this@SpecDocListActivity.areaId
                deptEntranceId = this@SpecDocListActivity.deptEntranceId
            }
        }
        viewModel.request("publicClient/selDoctorListPagingBiz", arrayOf<Any>(req), showLoading = showLoading, callback = CallbackHandler(29, viewModel))
    }

    fun onDateSelected(pos: Int) {
        // A -1 position highlights the all-dates frame; any real position returns the frame to its
        // unselected look.
        val none: Boolean = pos == -1
        (binding.contentFrame.getChildAt(0) as? TextView)?.setTextColorRes(if (none) R.color.standard_theme_text_color else R.color.standard_title_text_color)
        binding.contentFrame.setBackgroundResource(if (none) R.drawable.reg_lib_bg_dept_date_selected else R.drawable.reg_lib_bg_dept_date_unselected)
        dateAdapter.selectedIndex = pos
        dateAdapter.notifyDataSetChanged()

        // Each date change returns to page 1.
        resetPaging(this)
    }

    inner class DateAdapter : BaseQuickAdapter<DocListOptionRes.DateBean, BaseViewHolder>(R.layout.reg_lib_item_get_date, null) {

        /**
         * -1 means no date is selected, which is also the all-dates state.
         */
        var selectedIndex = -1

        override fun convert(holder: BaseViewHolder, item: DocListOptionRes.DateBean) {
            // Drops the first hyphen-separated part, so a yyyy-MM-dd value shows as MM-dd; a value
            // without a hyphen shows as empty.
            val split = item.scheduleDate.split("-")
            val date =
                if (split.size > 1) split.subList(1, split.size)
                    .joinToString(separator = "-") else ""
            // The row counts as selected when its current adapter position equals `selectedIndex`.
            val b = selectedIndex == holder.bindingAdapterPosition
            holder.setText(R.id.day_view, item.whatDay)
                .setTextColorRes(R.id.day_view, if (b) R.color.standard_theme_text_color else R.color.standard_title_text_color)
                .setText(R.id.date_view, date)
                .setTextColorRes(R.id.date_view, if (b) R.color.standard_theme_text_color else R.color.standard_title_text_color)
            holder.itemView.setBackgroundResource(if (b) R.drawable.reg_lib_bg_dept_date_selected else R.drawable.reg_lib_bg_dept_date_unselected)
            // The date's tip (if any) shows; the date is selected at its position at click time.
            holder.itemView.setOnClickListener(MultiActionClickListener(item, this@SpecDocListActivity, holder, 0))
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity; selection is set from
     * outside through `selectedValue`.
     */
    class SelectableTextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.reg_lib_item_popup, null) {

        @JvmField var selectedValue: String? = null

        override fun convert(holder: BaseViewHolder, item: String) {
            val selected = item == selectedValue
            val txv = holder.getView<TextView>(R.id.id)
            txv.text = item
            txv.setTextColorRes(if (selected) R.color.standard_theme_warning_text_color else R.color.standard_title_text_color)
            // Only the selected row gets the trailing marker; 0 removes it from the others.
            txv.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (selected) R.drawable.reg_lib_bg_popup_selected else 0, 0)
        }
    }

    companion object {
        const val ZERO_VALUE = 0

        @JvmStatic
        fun resetPaging(activity: SpecDocListActivity) {
            if (activity.selectedPosition != -1) {
                activity.hideFilterPanel(false)
            }
            activity.pageNum = 1
            activity.loadDoctors(true)
        }

    }
}
