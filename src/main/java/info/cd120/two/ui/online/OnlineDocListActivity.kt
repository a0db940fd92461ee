/*
 * Shows a paged list of online doctors for one organization and service, with an optional search
 * box, a department filter built from a fetched department tree, and a sort filter. The launch
 * extras pick the mode: without "queryType" the search and filter bar are wired up and the tree is
 * requested, otherwise the bar is hidden and the query is fixed. Every change of keyword,
 * department, sort or page goes through loadDoctors, which posts its response to the view model's
 * docListRes observed in onCreate. The filter panels slide in and out from above through
 * toggleFilter and collapseFilter, which share openedTab and filterAnimator. Department choices
 * are kept as three indices in selectedPositions, which all three department adapters read when
 * binding rows.
 */
package info.cd120.two.ui.online

import com.chad.library.adapter.base.BaseQuickAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.view.ViewPropertyAnimator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.VmBindingActivity
import app.handlers.CallbackHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.online.callbacks.DoctorCardProvider
import app.online.callbacks.SecondItem
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.api.model.netinquiry.OnlineQueryDocListReq
import info.cd120.two.base.api.model.netinquiry.QueryDeptReq
import info.cd120.two.databinding.ActivityOnlineDocListBinding
import info.cd120.two.ui.online.vm.OnlineDocListVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import info.cd120.two.base.api.model.netinquiry.OnlineDocListRes
import app.util3.setInvisible
import app.util3.setTextColorRes
import app.util3.setVisible

@Route(path = "/main/online/list")
class OnlineDocListActivity : VmBindingActivity<ActivityOnlineDocListBinding, OnlineDocListVm>() {

    /**
     * Precondition: the launching Intent must carry "organCode"; the !! throws on first access
     * otherwise, and onCreate reaches that access at once.
     */
    private val organCode: String by lazy {
        intent.getStringExtra("organCode")!!
    }

    /**
     * Falls back to "zxmz" when the extra is absent; start already substitutes the same value for
     * a null or empty servCode.
     */
    private val servCode: String by lazy {
        intent.getStringExtra("servCode") ?: "zxmz"
    }

    /**
     * Doctor-name search term, kept in step with the input by the TextWatcher and sent as
     * doctorName on every load.
     */
    private var keyword: String? = null

    /**
     * Department whose deptId filters the list; onCreate sets it only in the filterable mode, so
     * the fixed modes send a null deptId.
     */
    private var dept: DeptBean? = null

    /**
     * Position of the chosen row in SortAdapter, 0 to 3, sent unchanged as recommendedSort.
     */
    private var recommendedSort = 0

    // 0：推荐医生
    // 1：最近咨询
    private var queryType: Int? = null

    /**
     * Optional; only handed to the doctor card provider, with null turned into an empty string.
     */
    private val volunteerId: String? by lazy {
        intent.getStringExtra("volunteerId")
    }

    /**
     * Adapter of the doctor list, created on first access so servCode and volunteerId are read
     * from the Intent by then.
     */
    val docAdapter by lazy {
        DoctorCardProvider(servCode, volunteerId ?: "")
    }

    /** A new provider for this list's service and volunteer (LazyValueFactory 19). */
    fun newDocProvider() = DoctorCardProvider(servCode, volunteerId ?: "")

    /**
     * Page to request next; reset to 1 by every refresh, search, filter or sort change, and
     * incremented by load-more before loadDoctors reads it.
     */
    @JvmField
    var pageNum = 1

    /**
     * Synthetic root shown at index 0 of the department tabs; its single child is set when the tab
     * list is built, so choosing "全部科室" goes through the same selection path as any other
     * department.
     */
    private val allDept: DeptBean by lazy { DeptBean("", "全部") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is the default when there is no "queryType" extra, which selects the filterable mode.
        val queryTypeExtra = intent.getIntExtra("queryType", -1)
        this.queryType = queryTypeExtra
        if (queryTypeExtra == -1) {
            title = "医生列表"
            this.queryType = null
            // Each tab toggles: tapping the open tab closes it, tapping the other opens it; the
            // department tab passes the current dept so the first-level list is positioned on it
            // when its deptId matches a first-level entry.
            binding.frameLeft.setOnClickListener { toggleFilter(0, dept) }
            binding.frameRight.setOnClickListener { toggleFilter(1) }
            // Tapping the divider closes whichever panel is open.
            binding.divider.setOnClickListener { collapseFilter() }

            // 医生名
            keyword = intent.getStringExtra("keyword")
            // A first-level department is not applied directly: dept becomes allDept and the
            // observer below opens the panel on it once the tree arrives; a missing extra also
            // yields allDept.
            val deptExtra = intent.getParcelableExtra<DeptBean?>("dept")
            dept = deptExtra?.run {
                takeIf { !it.isFirstLevel() }
            } ?: allDept
            // dept cannot be null here, since the elvis above supplies allDept in every other
            // case.
            binding.confirmButton.text = dept!!.deptName
            binding.input.setText(keyword)
            // Keeps keyword current on every edit without loading; a load only happens on the
            // search action or another trigger.
            binding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(char: Editable?) {
                    keyword = char?.toString()
                }
            })
            // The search action restarts from page 1 with the keyword the TextWatcher already
            // stored; returning false for other actions leaves them to the default handling.
            binding.input.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1
                    loadDoctors()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // Touching the box closes any open panel; returning false lets the EditText still take
            // focus and place the cursor.
            binding.input.setOnTouchListener { _, _ ->
                collapseFilter()
                false
            }
            viewModel.deptListData.observe(this) {
                // A panel built before the tree arrived is dropped and rebuilt on its next opening.
                binding.messageList.adapter = null
                // An open department panel is closed so its outdated list is not left on screen.
                if (openedTab == 0) {
                    collapseFilter()
                }
                // 传入的是一级科室时，展开科室筛选并定位到该科室
                if (deptExtra != null && deptExtra.isFirstLevel()) {
                    toggleFilter(0, deptExtra)
                }
            }
            val vm = viewModel
            // Fetches the department tree for this organization; the result is stored in
            // deptListData, which runs the observer above.
            vm.request<List<DeptBean>>(
                "bpclient/dept/union/tree",
                arrayOf(QueryDeptReq("telemedicine", organCode)),
                false,
                false
            ) {
                vm.deptListData.value = it
            }
        } else {
            // Titles for the fixed modes; any other value, including 2, gets the generic title.
            title = when (queryTypeExtra) {
                0 -> "推荐医生"
                1 -> "最近咨询"
                else -> "医生列表"
            }
            // Mode 2 sends no queryType at all, so loadDoctors leaves the query's own default in
            // place.
            if (queryType == 2) {
                this.queryType = null
            }
            // Fixed modes have no search box or filter bar, so keyword, dept and recommendedSort
            // keep their initial values.
            binding.input.setVisible(false)
            binding.llFilter.setVisible(false)
        }

        binding.docList.adapter = docAdapter
        // Pull-to-refresh restarts at page 1; load-more advances pageNum first so loadDoctors asks
        // for the following page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadDoctors()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                loadDoctors()
            }
        })
        // Page 1 replaces the list and any other page appends (an empty one ends the list); the
        // empty text shows while no doctor is listed. This relies on pageNum still holding the
        // page that was requested when the response arrives.
        viewModel.docListRes.observe(this, CallbackHandler(12, this)::invoke)

        // First page for every mode, requested once the list adapter, the refresh listener and the
        // response observer are set up.
        pageNum = 1
        loadDoctors()
    }

    /**
     * Stops both the refresh and the load-more indicator whenever this callback runs, whichever of
     * them was active.
     */
    override fun onPathNavigated(path: String) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes an open filter panel instead of leaving the screen; only a press with no
        // panel open reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && openedTab != -1) {
            collapseFilter()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Slide animation of whichever panel is moving; it is cancelled before each new slide so the
     * two do not run together.
     */
    private var filterAnimator: ViewPropertyAnimator? = null

    /**
     * Builds one page request of 15 doctors from the current fields; null dept or keyword go out
     * as null values.
     */
    private fun loadDoctors() {
        val req = OnlineQueryDocListReq()
        req.pageSize = 15
        req.pageNum = pageNum
        val query = OnlineQueryDocListReq.Query()
        query.deptId = dept?.deptId
        query.organCode = organCode
        query.servCode = servCode
        // queryType is set only when non-null, so the filterable mode and mode 2 leave the
        // request's default.
        queryType?.let {
            query.queryType = it
        }
        query.recommendedSort = recommendedSort
        query.doctorName = keyword
        req.query = query
        val vm = viewModel
        // The response is published on docListRes, where the observer set in onCreate applies it
        // to the list.
        vm.request<OnlineDocListRes>("doctor/list", arrayOf(req)) {
            vm.docListRes.value = it
        }
    }

    /**
     * Which panel is showing: -1 none, 0 departments, 1 sort. It takes the new tab only inside the
     * posted opening runnable and returns to -1 at the end of the closing slide, so it lags the
     * call that changed it.
     */
    var openedTab = -1

    /** A filter tab of the bar: 0 departments, 1 sort (ClickHandler 0). */
    fun onTabClicked(tabIndex: Int, activeDept: DeptBean?) = toggleFilter(tabIndex, activeDept)

    private fun toggleFilter(tabIndex: Int, activeDept: DeptBean? = null) {
        // Tapping the tab that is already open closes it and opens nothing.
        if (openedTab == tabIndex) {
            collapseFilter()
            return
        }
        if (tabIndex == 0) {
            // 一级科室点击
            if (binding.messageList.adapter == null) {
                // Copies the tree so inserting allDept at the front leaves the LiveData list
                // unchanged; for a tree [A, B] with activeDept B the tabs are [全部, A, B] and index
                // becomes 2, while no match keeps index 0.
                val list = ArrayList<DeptBean>(viewModel.deptListData.value ?: ArrayList())
                allDept.children = listOf(DeptBean("", "全部科室"))
                var index = 0
                list.add(0, allDept)
                if (activeDept != null) {
                    for ((i, item) in list.withIndex()) {
                        if (item.deptId == activeDept.deptId) {
                            index = i
                            break
                        }
                    }
                }
                // The located tab is marked as browsed and its second-level list is filled at
                // once.
                deptTabAdapter.selectedIndex = index
                deptTabAdapter.setNewData(list)
                binding.messageList.adapter = deptTabAdapter
                binding.messageList.scrollToPosition(index)
                updateDeptChildren(index)
            }
        } else {
            // 排序点击
            if (binding.rvFilter.adapter == null) {
                // The sort options are fixed, so their adapter is created once and reused.
                binding.rvFilter.adapter = SortAdapter()
            }
        }
        // The overlay is prepared only when no panel is open; switching directly between tabs
        // leaves it as it is.
        if (openedTab == -1) {
            binding.flFilter.setInvisible(true)
        }
        // 等待筛选面板完成测量后再展开
        window.decorView.post {
            filterAnimator?.cancel()
            val animTarget: View = if (tabIndex == 0) {
                binding.llDept
            } else {
                binding.rvFilter
            }
            // Starts the panel one full height above its resting place so it slides down into
            // view; a panel 300 px tall moves from -300 to 0 over 200 ms.
            animTarget.translationY = -animTarget.measuredHeight.toFloat()
            // Set here rather than at call time, so a back press or second tap before this
            // runnable runs still sees the previous state.
            openedTab = tabIndex
            filterAnimator = animTarget.animate().translationY(0f)
                .setListener(FilterAnimListener(this@OnlineDocListActivity))
                .setUpdateListener {
                    // The divider fades in with the slide, its alpha following the animated
                    // fraction from 0 to 1.
                    binding.divider.alpha = it.animatedFraction
                }
                .setDuration(200)
            filterAnimator?.start()
        }
    }

    /**
     * Nested class holding the activity explicitly; when the opening slide starts it resets the
     * divider to transparent and shows the overlay, so the first frame matches the start of the
     * fade-in.
     */
    private class FilterAnimListener(
        private val activity: OnlineDocListActivity
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            activity.binding.divider.alpha = 0F
            activity.binding.flFilter.setVisible(true)
        }
    }

    // 选中科室的一、二、三级下标，-1 表示未选中
    private var selectedPositions: Array<Int> = arrayOf(-1, -1, -1)

    /**
     * Does nothing when no panel is open; otherwise slides the open panel up by its own height and
     * hides the overlay when the slide ends.
     */
    fun collapseFilter() {
        if (openedTab != -1) {
            // Both tab buttons get the triangle icon back as the panel closes.
            binding.confirmButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle, 0)
            binding.cancelButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle, 0)
            filterAnimator?.cancel()
            val animTarget: View = if (openedTab == 0) {
                binding.llDept
            } else {
                binding.rvFilter
            }
            // The fade-out starts from the divider's current alpha, so closing mid-opening does
            // not jump: from 0.6 it is 0.3 halfway and 0 at the end.
            val dividerAlpha = binding.divider.alpha
            filterAnimator = animTarget.animate().translationY(-animTarget.measuredHeight.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        openedTab = -1
                        binding.flFilter.setVisible(false)
                        binding.divider.alpha = 0F
                    }
                })
                .setUpdateListener {
                    binding.divider.alpha = dividerAlpha * (1 - it.animatedFraction)
                }
                .setDuration(200)
            filterAnimator?.start()
        }
    }

    /**
     * Applies a department given by its first-, second- and third-level indices (-1 for no third
     * level), then closes the panel and reloads page 1 in every case, even when the same
     * department is picked again.
     */
    fun selectDept(firstIndex: Int, secondIndex: Int, thirdIndex: Int) {
        // Only a changed choice redraws the highlighted rows and updates the button text.
        if (selectedPositions[0] != firstIndex
            || selectedPositions[1] != secondIndex
            || selectedPositions[2] != thirdIndex
        ) {
            selectedPositions = arrayOf(firstIndex, secondIndex, thirdIndex)
            // All three adapters read selectedPositions, so the lists are redrawn to move the
            // highlight.
            deptTabAdapter.notifyDataSetChanged()
            binding.deptSecond.apply {
                adapter?.notifyDataSetChanged()
                if (thirdIndex != -1) {
                    ((layoutManager as LinearLayoutManager).run {
                        findViewByPosition(thirdIndex)?.run {
                            findViewById<RecyclerView?>(R.id.children_list)
                        }?.run {
                            adapter?.notifyDataSetChanged()
                        }
                    })
                }
            }
            // Resolves the department from the tab data: (2, 1, -1) takes the second child of the
            // third tab, while (2, 1, 0) goes one level deeper to that child's first child; (0, 0,
            // -1) picks the single "全部科室" child of allDept.
            var selected: DeptBean = deptTabAdapter.data[firstIndex]
            if (thirdIndex != -1) {
                selected = selected.children.get(secondIndex).children.get(thirdIndex)
            } else {
                selected = selected.children.get(secondIndex)
            }
            dept = selected
            binding.confirmButton.text = dept?.deptName
        }
        collapseFilter()
        pageNum = 1
        loadDoctors()
    }

    /**
     * Replaces the second-level adapter for the given tab with every item collapsed; a tab whose
     * children are null gets an empty list.
     */
    fun updateDeptChildren(tabIndex: Int) {
        binding.deptSecond.adapter = DeptParentAdapter(
            tabIndex,
            deptTabAdapter.data[tabIndex].children?.map { SecondItem(it!!, false) } ?: emptyList()
        )
    }

    private val deptTabAdapter: DeptTabAdapter by lazy { DeptTabAdapter() }

    /**
     * First-level list. selectedIndex is the tab being browsed (white background), while
     * selectedPositions[0] is the tab of the applied choice (primary text colour); the two differ
     * until a department is picked.
     */
    inner class DeptTabAdapter : BaseQuickAdapter<DeptBean, BaseViewHolder>(R.layout.rv_dept_tab, null) {

        @JvmField
        var selectedIndex = 0

        override fun convert(holder: BaseViewHolder, item: DeptBean) {
            holder.getView<TextView>(R.id.menu_item).run {
                text = item.deptName
                setTextColorRes(if (selectedPositions[0] == holder.bindingAdapterPosition) R.color.primary_color else R.color.normal_text)
            }
            if (holder.bindingAdapterPosition == selectedIndex) {
                holder.itemView.setBackgroundColor(Color.WHITE)
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            // Clicking a tab only browses it: the second-level list switches to its children, and
            // nothing is applied until a second- or third-level row is chosen.
            holder.itemView.setOnClickListener {
                updateDeptChildren(holder.bindingAdapterPosition)
                selectedIndex = holder.bindingAdapterPosition
                deptTabAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Second-level list of one tab; rows with children expand or collapse in place, and a row
     * without children is itself selectable.
     */
    private inner class DeptParentAdapter(
        val tabIndex: Int,
        items: List<SecondItem>,
    ) : BaseQuickAdapter<SecondItem, BaseViewHolder>(R.layout.rv_dept_parent, items.toMutableList()) {

        override fun convert(holder: BaseViewHolder, item: SecondItem) {
            val deptBean = item.bean
            // A row counts as chosen only when both its tab and its position match the stored
            // indices, so the same position under another tab stays plain.
            val selected = tabIndex == selectedPositions[0]
                    && holder.bindingAdapterPosition == selectedPositions[1]
            val isEmptyType = deptBean.children.isNullOrEmpty()
            val hasChildren = !isEmptyType
            helperText(holder, deptBean, item, selected, isEmptyType)
            holder.setGone(R.id.collapse_icon, isEmptyType)
                .setGone(R.id.children_list, isEmptyType || !item.expanded)
            if (!isEmptyType) {
                // The arrow shows the state: 0 degrees when expanded, 180 when collapsed.
                holder.getView<View>(R.id.collapse_icon).rotation =
                    if (item.expanded) 0f else 180f
                // A new child adapter is made on each bind, taking this row's position as
                // childIndex so a click there reports the full index path.
                holder.getView<RecyclerView>(R.id.children_list)
                    .adapter = DeptChildAdapter(
                    tabIndex,
                    holder.bindingAdapterPosition,
                    deptBean.children
                )
            }
            holder.itemView.setOnClickListener {
                if (!hasChildren) {
                    selectDept(
                        tabIndex,
                        holder.bindingAdapterPosition,
                        -1
                    )
                } else {
                    // Toggles expansion and rebinds only this row, which shows or hides its child
                    // list.
                    item.expanded = !item.expanded
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }

        /**
         * A chosen row with children is highlighted only while collapsed, and only a chosen row
         * without children gets the check mark.
         */
        private fun helperText(
            holder: BaseViewHolder,
            deptBean: DeptBean,
            item: SecondItem,
            selected: Boolean,
            isEmptyType: Boolean
        ) {
            holder.getView<TextView>(R.id.menu_item).run {
                text = deptBean.deptName
                if (selected) {
                    if (!isEmptyType) {
                        // 有下级科室：收起时高亮
                        setTextColorRes(if (!item.expanded) R.color.primary_color else R.color.normal_text)
                    } else {
                        setTextColorRes(R.color.primary_color)
                    }
                } else {
                    setTextColorRes(R.color.normal_text)
                }
                val drawableEnd = when {
                    selected && isEmptyType -> R.drawable.ic_selected
                    else -> 0
                }
                setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
            }
        }
    }

    /**
     * Third-level list inside one second-level row; parentIndex and childIndex locate that row, so
     * an entry here is chosen only when all three indices match.
     */
    inner class DeptChildAdapter(
        @JvmField
        val parentIndex: Int,
        @JvmField
        val childIndex: Int,
        items: List<DeptBean>,
    ) : BaseQuickAdapter<DeptBean, BaseViewHolder>(R.layout.rv_dept_child, items.toMutableList()) {

        override fun convert(holder: BaseViewHolder, item: DeptBean) {
            val selected = parentIndex == selectedPositions[0]
                    && childIndex == selectedPositions[1]
                    && holder.bindingAdapterPosition == selectedPositions[2]
            holder.getView<TextView>(R.id.menu_item).run {
                text = item.deptName
                setTextColorRes(
                    if (selected) {
                        R.color.primary_color
                    } else {
                        R.color.normal_text
                    }
                )
                val drawableEnd = when {
                    selected -> R.drawable.ic_selected
                    else -> 0
                }
                setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
            }
            holder.itemView.setOnClickListener {
                selectDept(
                    parentIndex,
                    childIndex,
                    holder.bindingAdapterPosition
                )
            }
        }
    }

    /**
     * The four sort options; a row's position is the recommendedSort value sent with the query.
     */
    private inner class SortAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.rv_sort_filter,
        mutableListOf("推荐排序", "咨询量排序", "评价排序", "平均等待排序")
    ) {

        override fun convert(holder: BaseViewHolder, item: String) {
            val selected = holder.bindingAdapterPosition == recommendedSort
            holder.getView<TextView>(R.id.menu_item).run {
                text = item
                setTextColorRes(
                    if (selected) {
                        R.color.primary_color
                    } else {
                        R.color.normal_text
                    }
                )
                val drawableEnd = when {
                    selected -> R.drawable.ic_selected
                    else -> 0
                }
                setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
            }
            holder.itemView.setOnClickListener {
                // Picking a sort shows its label on the sort button, closes the panel and reloads
                // from page 1; picking the same option again still reloads.
                recommendedSort = holder.bindingAdapterPosition
                binding.cancelButton.text = item
                notifyDataSetChanged()
                pageNum = 1
                collapseFilter()
                loadDoctors()
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_INDEX = 0

        /**
         * entranceId is the list mode sent as extra "queryType": 0 recommended, 1 recent, 2 a
         * volunteer activity's doctors, null the filterable list of all doctors.
         */
        fun start(
            context: BaseActivity<*>,
            organCode: String?,
            keyword: String? = null,
            deptConfig: DeptBean? = null,
            entranceId: Int? = null,
            servCode: String? = null,
            volunteerId: String? = null
        ) {
            // organCode is passed as given; the activity requires it to be non-null once it
            // starts.
            val intent = Intent(context, OnlineDocListActivity::class.java)
            intent.putExtra("organCode", organCode)
            intent.putExtra("keyword", keyword)
            intent.putExtra("dept", deptConfig)
            intent.putExtra("queryType", entranceId)
            // A null or empty servCode becomes "zxmz", the same fallback the activity applies when
            // the extra is missing.
            intent.putExtra(
                "servCode",
                if (servCode.isNullOrEmpty()) "zxmz" else servCode
            )
            intent.putExtra("volunteerId", volunteerId)
            context.startActivity(intent)
        }

        /** Java callers written against the defaults bridge (the trailing mask is ignored). */
        @JvmStatic
        fun start(
            context: BaseActivity<*>, organCode: String, keyword: String?, deptConfig: DeptBean?,
            entranceId: Int?, servCode: String?, volunteerId: String?, @Suppress("UNUSED_PARAMETER") mask: Int
        ) = start(context, organCode, keyword, deptConfig, entranceId, servCode, volunteerId)
    }

    /** Same starter under the name the registration code uses. */
    object ActivityLauncher {
        /**
         * Forwards every argument, mask included, to the overload in the companion, which drops
         * the mask.
         */
        @JvmStatic
        fun start(
            context: BaseActivity<*>, organCode: String, keyword: String?, deptConfig: DeptBean?,
            entranceId: Int?, servCode: String?, volunteerId: String?, mask: Int
        ) = Companion.start(context, organCode, keyword, deptConfig, entranceId, servCode, volunteerId, mask)
    }
}

// The decompiled screen's names for the views of ActivityOnlineDocListBinding.
private val ActivityOnlineDocListBinding.input: EditText get() = searchInput
private val ActivityOnlineDocListBinding.llFilter: View get() = filterBar
val ActivityOnlineDocListBinding.flFilter: View get() = overlayView
private val ActivityOnlineDocListBinding.rvFilter: RecyclerView get() = searchResultList
private val ActivityOnlineDocListBinding.llDept: View get() = sortBar
private val ActivityOnlineDocListBinding.deptSecond: RecyclerView get() = departmentList
