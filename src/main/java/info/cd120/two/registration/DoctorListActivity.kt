/*
 * Lists a hospital's doctors page by page, filtered by keyword, schedule date, department and
 * three sliding option panels. Intent extras seed organCode, the department and the keyword.
 * Filter changes go through reloadFromStart, which closes any open panel, resets pageNum to 1 and
 * calls loadDoctors; loadDoctors builds a QueryDocListReq from the adapters' selected positions
 * and sends it through the view model. filterIndex records the open panel, and showFilterPanel and
 * hideFilterPanel share one ViewPropertyAnimator. DeptFragment pages draw a four-level department
 * tree whose chosen path lives in the view model's selectedIds and whose chosen bean is posted to
 * treeBean, which this activity observes to reload.
 */
package info.cd120.two.registration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.VmBindingActivity
import app.callback.ActionLambda
import app.callback.CallbackDispatcher
import app.callback.DispatchCallback
import app.callback.MultiCallback
import app.click.FilterClickListener2
import app.registration.ui.EditorActionListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.registration.ui.ScheduleTipView
import app.registration.ui.SecondItem
import info.cd120.two.base.api.model.registration.DocListOptionRes
import info.cd120.two.base.api.model.registration.QueryDocListOptionReq
import info.cd120.two.base.api.model.registration.QueryDocListReq
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.registration.databinding.RegLibActivityDoctorListBinding
import info.cd120.two.registration.databinding.RegLibDoctorListDeptFragmentBinding
import info.cd120.two.registration.vm.DoctorListVm
import app.util3.getMainHandler
import app.util3.setInvisible
import app.util3.setTextColorRes
import app.util3.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 所有科室 - 全部医生
 */
@Route(path = "/registration/doctor/list")
class DoctorListActivity : VmBindingActivity<RegLibActivityDoctorListBinding, DoctorListVm>() {

    /**
     * Null when the extra is absent; sent with both the option request and every doctor list
     * request.
     */
    val organCode by lazy { intent.getStringExtra("organCode") }
    /**
     * When true, the search box and header are hidden and loadDoctors takes deptId from the
     * "deptId" extra instead of from dept.
     */
    private val covenientMode by lazy { intent.getBooleanExtra("fromCovenient", false) }
    private val deptIdValue by lazy { intent.getStringExtra("deptId") }
    /**
     * Current department. It starts from the "dept" extra and is replaced whenever treeBean emits.
     * Its bizIndex is the request's deptId outside covenient mode and the firstDeptId handed to
     * DoctorActivity.
     */
    @JvmField var dept: TreeRes.Bean? = null
    /**
     * Follows the search box on every edit, so the next load uses whatever is typed even if search
     * was never submitted.
     */
    private var keyword: String? = null


    /**
     * Schedule dates shown as chips; selectedPos -1 means no date filter and an empty scheduleDate
     * in the request.
     */
    val dateAdapter by lazy { DateAdapter() }
    /**
     * Doctor result rows; item clicks read doctorId from its data.
     */
    val filterAdapter by lazy { ScheduleTipView(this) }
    val treeAdapter by lazy { TreeAdapter() }
    /**
     * One-based page index: load-more increments it before requesting, while refresh and
     * reloadFromStart reset it to 1.
     */
    @JvmField var pageNum = 1
    /**
     * The single running panel slide; each new show or hide cancels it first, and onDestroy
     * cancels it as well.
     */
    private var animator: ViewPropertyAnimator? = null

    /**@information 是否显示无号源医生*/
    @JvmField var includeNoSchedule: Boolean = true

    /**
     * Called with a finished request path. For the doctor list path both indicators are stopped,
     * because either a pull-to-refresh or a load-more may have started that request.
     */
    override fun onPathNavigated(path: String) {
        when (path) {
            "publicClient/selDoctorListPagingBiz" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("医生列表")

        keyword = intent.getStringExtra("keyword")
        dept = intent.getParcelableExtra("dept")

        // Covenient mode has a fixed department, so searching and the filter header are hidden.
        if (covenientMode) {
            binding.searchInput.setVisible(false)
            binding.headerLayout.setVisible(false)
        } else {
            binding.searchInput.setVisible(true)
            binding.headerLayout.setVisible(true)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Example: with page 2 shown, a pull-up requests page 3. Both gestures pass false
            // because the refresh layout already shows its own indicator.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++pageNum
                loadDoctors(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A panel left open would cover the refreshed list, so it is closed at once
                // without animation.
                if (filterIndex != -1) {
                    hideFilterPanel(false)
                }
                pageNum = 1
                loadDoctors(false)
            }
        })

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ): Unit = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int): Unit =
                Unit

            override fun afterTextChanged(editable: Editable?) {
                keyword = editable?.toString()
            }
        })
        // The IME search closes an open panel and reloads from page 1 with the keyword.
        binding.searchInput.setOnEditorActionListener(EditorActionListener(this, 0))
        // Dates go into doctorList and the doctor results into deptList.
        binding.doctorList.setAdapter(dateAdapter)
        binding.deptList.setAdapter(filterAdapter)

        // A row opens the doctor's page; its consult link (a child view) the online tab.
        filterAdapter.addChildClickViewIds(R.id.deposit_text)
        // The position indexes filterAdapter.data; firstDeptId is null when no department is
        // chosen.
        filterAdapter.setOnItemClickListener { _, _, position ->
            DoctorActivity.start(this, organCode, filterAdapter.data[position].doctorId, firstDeptId = dept?.bizIndex)
        }
        filterAdapter.setOnItemChildClickListener(MultiCallback(0, this))
        // selectDate(-1) clears the date filter, highlights this "all dates" control and reloads.
        binding.searchLayout.setOnClickListener {
            selectDate(-1)
        }


        // Panel indexes: 0 slides the top list, 1 the left panel and 2 the right panel; tapping
        // the control of the panel already open closes it.
        binding.filterText.setOnClickListener {
            showFilterPanel(0)
        }
        binding.listContainer.setOnClickListener {
            showFilterPanel(1)
        }
        binding.sortLayout.setOnClickListener { showFilterPanel(2) }
        // Taps on the dimmed area close the open panel with its slide-out.
        binding.emptyLayout.setOnClickListener { hideFilterPanel(true) }
        binding.filterPopBinding.bottomDivider.setOnClickListener { hideFilterPanel(true) }
        // Clears only the tree option choice and does not reload; the next load or the subtitle
        // tap applies it.
        binding.filterPopBinding.titleView.setOnClickListener {
            treeAdapter.selectedPos = -1
            treeAdapter.notifyDataSetChanged()
        }
        binding.filterPopBinding.subtitleView.setOnClickListener {
            // Applies the current panel choices by closing the panel and reloading from page 1.
            reloadFromStart(this)
        }

        // Top panel: range strings; side panel: option groups; bottom panel: the options
        // themselves.
        binding.filterPopBinding.topRecyclerView.setAdapter(interRangeAdapter)
        binding.filterPopBinding.sideRecyclerView.setAdapter(selTreeAdapter)
        binding.filterPopBinding.bottomRecyclerView.setAdapter(treeAdapter)

        val vm = viewModel

        vm.optionList.observe(this, DispatchCallback(20, this)::invoke)
        // A new date list replaces the chips; dateAdapter.selectedPos is not reset here.
        vm.dateList.observe(this) { dates ->
            dateAdapter.setList(dates)
        }
        // Page 1 replaces the list and later pages are appended; an empty list shows its hint.
        vm.newDocList.observe(this, CallbackDispatcher(23, this)::invoke)
        // Every emission (selectDept re-posts even an unchanged bean) makes it the current
        // department, relabels the header with "全部科室" as the null fallback, and reloads from page
        // 1.
        vm.treeBean.observe(this) { bean ->
            this.dept = bean

            binding.cancelText.text = dept?.treeName ?: "全部科室"
            reloadFromStart(this)
        }

        // A non-null selection path colors the department label as active.
        vm.selectedIds.observe(this) { ids ->
            binding.cancelText.setTextColorRes(
                if (ids != null) R.color.colorPrimary else R.color.textColorSecondary
            )
        }

        // Initial header and search text before any request. setText also fires the TextWatcher,
        // which writes the same keyword back.
        binding.cancelText.text = dept?.treeName ?: "全部科室"
        binding.searchInput.setText(keyword)

        // Loads the filter options once at start, without a loading dialog.
        viewModel.launchRequest(
            "publicClient/selDocListSelectionPage", QueryDocListOptionReq(organCode),
            showLoading = false, callback = ActionLambda(23, viewModel)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running slide so its listeners don't touch views after destruction.
        animator?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open panel and consumes the key; only with no panel open does it
        // leave the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && filterIndex != -1) {
            hideFilterPanel(true)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * -1 when no panel is open, else 0, 1 or 2. showFilterPanel sets it inside its posted
     * runnable, and an animated hide clears it only when the slide ends.
     */
    var filterIndex = -1
    val interRangeAdapter by lazy {
        StringAdapter()
    }
    val selTreeAdapter by lazy { SelTreeAdapter() }

    /**
     * Does nothing when no panel is open. Otherwise it resets both header arrows, colors
     * filterText by whether a tree option is chosen, and moves the open panel up by its own
     * measured height. Without animation, the popup is hidden and filterIndex is cleared at once.
     * With animation, both happen only after the 200 ms slide ends, so filterIndex still names the
     * panel during the slide.
     */
    fun hideFilterPanel(animate: Boolean) {
        if (filterIndex != -1) {
            val binding = binding

            binding.applyText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.arrow_top_gray, 0
            )
            binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.arrow_top_gray, 0
            )
            if (treeAdapter.selectedPos != -1) {
                binding.filterText.setTextColorRes(R.color.colorPrimary)
            } else {
                binding.filterText.setTextColorRes(R.color.textColorSecondary)
            }

            val translationView = when (filterIndex) {
                0 -> binding.filterPopBinding.topRecyclerView
                1 -> binding.filterPopBinding.leftPanel
                else -> binding.filterPopBinding.rightPanel
            }
            // Cancels a slide still running, such as a show, so two animations don't drive the
            // same translation.
            animator?.cancel()
            if (!animate) {
                translationView.translationY = -translationView.measuredHeight.toFloat()
                binding.filterPopBinding.root.setVisible(false)
                filterIndex = -1
                return
            }
            // The fade starts from the divider's current alpha: if it is at 0.6 when the hide
            // begins, it is 0.3 halfway through and 0 at the end.
            val originAlpha = binding.filterPopBinding.bottomDivider.alpha
            animator = translationView.animate()
                .translationY(-translationView.measuredHeight.toFloat())
                .setListener(object :
                    AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.filterPopBinding.root.setVisible(false)

                        filterIndex = -1
                    }
                })
                .setUpdateListener {
                    val fraction = (it.animatedFraction)
                    binding.filterPopBinding.bottomDivider.alpha = (originAlpha * (1 - fraction))
                }
                .setDuration(200)
            animator?.start()
        }
    }

    /**
     * Builds the launch intents and holds the shared reload entry point used by adapters and
     * listeners.
     */
    companion object Launcher {
        const val CLASS_INIT = 0
        const val DEFAULT_INDEX = 0
        /**
         * FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and drops the activities
         * above it; no keyword is passed.
         */
        fun start(context: Context, organCode: String?, dept: TreeRes.Bean) {
            Intent(context, DoctorListActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("organCode", organCode)
                putExtra("dept", dept)

            }.also { context.startActivity(it) }
        }

        /**
         * 通过关键字搜索
         */
        fun startWithKeyword(
            context: BaseActivity<*>,
            organCode: String?,
            dept: TreeRes.Bean? = null,
            keyword: String? = null,
        ) {
            // Unlike start, this adds no flags, so a new instance is pushed; dept and keyword may
            // be null.
            Intent(context, DoctorListActivity::class.java).apply {
                putExtra("organCode", organCode)
                putExtra("dept", dept)
                putExtra("keyword", keyword)
            }.also { context.startActivity(it) }
        }

    /**
     * 重新按参数加载
     */
    @JvmStatic
    fun reloadFromStart(activity: DoctorListActivity) {
        if (activity.filterIndex != -1) {
            activity.hideFilterPanel(false)
        }

        activity.pageNum = 1
        activity.loadDoctors(true)
    }
    }

    /**
     * Builds the request entirely from current state, with 20 doctors per page; refresh only
     * decides whether the loading dialog appears.
     */
    fun loadDoctors(refresh: Boolean) {

        val req = QueryDocListReq().apply {
            pageNum = this@DoctorListActivity.pageNum
            pageSize = 20
            query = QueryDocListReq.Query().apply {
                organCode = this@DoctorListActivity.organCode
                isHaveNo = includeNoSchedule
                keyWord = this@DoctorListActivity.keyword
                // No selected date sends an empty string; otherwise the selected chip's
                // scheduleDate.
                scheduleDate =
                    if (dateAdapter.selectedPos == -1) "" else dateAdapter.data[dateAdapter.selectedPos].scheduleDate
                // StringAdapter starts at position 0, so the first range string is sent by
                // default; an empty list sends "".
                val treeNameAdapter = interRangeAdapter
                val treeNames = treeNameAdapter.data
                if (treeNames.isNotEmpty()) {
                    interRangfaceIndex = treeNames[treeNameAdapter.selectedPos]
                } else {
                    interRangfaceIndex = ""
                }

                // Covenient mode uses its fixed deptId extra; otherwise the chosen department's
                // bizIndex, null when none.
                if (this@DoctorListActivity.covenientMode) {
                    deptId = this@DoctorListActivity.deptIdValue
                } else {
                    deptId = this@DoctorListActivity.dept?.bizIndex
                }

                fromCovenient = this@DoctorListActivity.covenientMode
                val treeAdapter = this@DoctorListActivity.treeAdapter
                // The chosen tree option supplies both bizIndex and selectionTypeId; with none
                // chosen both are sent as empty strings.
                if (treeAdapter.selectedPos != -1) {
                    val bean = treeAdapter.data[treeAdapter.selectedPos]

                    bizIndex = bean.bizIndex
                    selectionTypeId = bean.selectionTypeId
                } else {
                    bizIndex = ""
                    selectionTypeId = ""
                }
            }
        }
        // The same path is matched in onPathNavigated to stop the refresh indicators.
        viewModel.launchRequest("publicClient/selDoctorListPagingBiz", req, showLoading = refresh, callback = CallbackDispatcher(27, viewModel))
    }


    /**
     * -1 means all dates: confirmText turns primary and searchLayout gets the normal background;
     * any other index greys it. Example: selectDate(2) highlights the third chip, sends its
     * scheduleDate, and reloads from page 1.
     */
    fun selectDate(i: Int) {
        binding.confirmText.setTextColorRes(
            if (i == -1) R.color.colorPrimary else R.color.textColorSecondary
        )
        binding.searchLayout.setBackgroundResource(if (i == -1) R.drawable.drawable_doc_list_confirm_normal else R.drawable.drawable_doc_list_confirm_vaccine)
        dateAdapter.selectedPos = i
        dateAdapter.notifyDataSetChanged()
        reloadFromStart(this)
    }


    /**
     * 筛选界面
     *
     * @param i 筛选类型 [0] [1] [2]
     */
    fun showFilterPanel(i: Int) {
        // Tapping the control of the panel already open only closes it.
        val binding = binding

        if (filterIndex == i) {
            hideFilterPanel(true)
            return
        }

        // A panel left open ends out of sight as a closed one does (no-op when none is open).
        hideFilterPanel(false)
        // The popup is hidden but kept in layout. The slide below then
        // runs in a posted runnable, so measuredHeight is read after the pending layout.
        binding.filterPopBinding.root.setInvisible(true)

        // Picks the panel for i, places it above by its measured height, then slides it down to 0
        // over 200 ms while the divider fades in with the animated fraction. FilterShowListener
        // shows the popup root when the slide starts.
        getMainHandler().post(
            Runnable {
                val panel = when (i) {
                    0 -> binding.filterPopBinding.topRecyclerView
                    1 -> binding.filterPopBinding.leftPanel
                    else -> binding.filterPopBinding.rightPanel
                }
                panel.translationY = -panel.measuredHeight.toFloat()

                animator?.cancel()
                animator = panel.animate()
                    .translationY(0f)
                    .setListener(FilterShowListener(this@DoctorListActivity))
                    .setUpdateListener {
                        binding.filterPopBinding.bottomDivider.alpha = it.animatedFraction
                    }
                    .setDuration(200)
                animator?.start()

                // Set only when the runnable runs, so a second tap before then still finds
                // filterIndex at -1.
                filterIndex = i
            }
        )
    }

    /**
     * Single-choice list of range strings with the first row selected by default. A tap selects
     * the row, redraws every row so the old tick clears, and reloads at once.
     */
    inner class StringAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_filter_range, null) {
        @JvmField var selectedPos = 0

        override fun convert(holder: BaseViewHolder, item: String) {
            val isSelected = holder.bindingAdapterPosition == selectedPos
            holder.getView<TextView>(R.id.tv_name).apply {
                text = item
                setTextColorRes(
                    if (isSelected) R.color.colorTitle1 else R.color.textColorSecondary
                )

                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (isSelected) R.drawable.select_green else 0,
                    0
                )
                holder.itemView.setOnClickListener {
                    selectedPos = holder.bindingAdapterPosition
                    notifyDataSetChanged()
                    reloadFromStart(this@DoctorListActivity)
                }
            }
        }
    }

    /**
     * Option groups in the side panel; a tap only moves the white highlight and triggers no
     * reload.
     */
    inner class SelTreeAdapter : BaseQuickAdapter<DocListOptionRes.Bean, BaseViewHolder>(R.layout.item_list_filter_title, null) {
        @JvmField var selectedPos = 0

        override fun convert(holder: BaseViewHolder, item: DocListOptionRes.Bean) {
            holder.setText(R.id.tv_name, item.selTreeName)
            if (holder.bindingAdapterPosition == selectedPos) {
                holder.itemView.setBackgroundColor(Color.WHITE)
            } else {
                holder.itemView.setBackgroundColor(0)
            }

            holder.itemView.setOnClickListener {
                selectedPos = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Single-choice option list with nothing chosen at first (-1). A tap only marks the row; the
     * choice reaches the request on the next load, and hideFilterPanel colors filterText by it.
     */
    class TreeAdapter : BaseQuickAdapter<DocListOptionRes.Bean, BaseViewHolder>(R.layout.item_list_filter_option, null) {
        @JvmField var selectedPos = -1

        override fun convert(holder: BaseViewHolder, item: DocListOptionRes.Bean) {
            val isSelected = holder.bindingAdapterPosition == selectedPos
            holder.getView<TextView>(R.id.tv_name).apply {
                text = item.selTreeName

                setTextColorRes(
                    if (isSelected) R.color.colorTitle1 else R.color.textColorSecondary
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (isSelected) R.drawable.select_green else 0,
                    0
                )
            }

            holder.itemView.setOnClickListener {
                selectedPos = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Date chips; -1 means none selected, which matches the "all dates" control being highlighted.
     */
    inner class DateAdapter : BaseQuickAdapter<DocListOptionRes.DateBean, BaseViewHolder>(R.layout.item_doctor_list_date, null) {
        @JvmField var selectedPos = -1

        override fun convert(holder: BaseViewHolder, item: DocListOptionRes.DateBean) {
            // Drops the part before the first dash, so "YYYY-MM-DD" shows as "MM-DD"; a date
            // without a dash shows nothing.
            val dateStr = item.scheduleDate.split("-").let {
                if (it.size > 1) {
                    it.subList(1, it.size).joinToString("-")
                } else ""
            }
            val needSelect = selectedPos == holder.bindingAdapterPosition

            holder.setText(R.id.tv_whatDay, item.whatDay)
                .setTextColorRes(
                    R.id.tv_whatDay,
                    if (needSelect) R.color.colorPrimary else R.color.textColorSecondary
                )
                .setText(R.id.tv_whichMonth, dateStr)
                .setTextColorRes(
                    R.id.tv_whichMonth,
                    if (needSelect) R.color.colorPrimary else R.color.textColorSecondary
                )

            // The selected chip gets the drawable that selectDate(-1) gives searchLayout, so
            // exactly one control looks active.
            holder.itemView.setBackgroundResource(if (needSelect) R.drawable.drawable_doc_list_confirm_normal else R.drawable.drawable_doc_list_confirm_vaccine)

            // The date's tip (if any) shows; selectDate updates the highlight and reloads.
            holder.itemView.setOnClickListener(FilterClickListener2(item, this@DoctorListActivity, holder, 1))
        }
    }

    /**
     * One DeptFragment per top-level department, titled with its treeName.
     */
    inner class DeptPagerAdapter(val depts: List<TreeRes.Bean>) :
        FragmentPagerAdapter(supportFragmentManager) {
        override fun getCount(): Int {
            return depts.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return depts[position].treeName
        }

        override fun getItem(position: Int): Fragment {
            val list = depts[position].deptRespVos
            return DeptFragment().apply {
                // Each fragment receives its page position and that department's children copied
                // into an ArrayList, which is read back with getSerializable.
                arguments = bundleOf(
                    "parentPosition" to position,
                    "list" to ArrayList(list)
                )
            }
        }
    }

    /**
     * 所有科室
     */
    class DeptFragment : BaseFragment<RegLibDoctorListDeptFragmentBinding>() {
        lateinit var fgBinding: RegLibDoctorListDeptFragmentBinding

        /**
         * The page's position; -1 only when the fragment has no arguments.
         */
        val selectedIndex: Int by lazy { arguments?.getInt("parentPosition") ?: -1 }
        private val levelOneList: ArrayList<TreeRes.Bean>? by lazy { arguments?.getSerializable("list") as ArrayList<TreeRes.Bean>? }
        val levelOneAdapter by lazy { DeptTitleAdapter() }
        /**
         * Requires the host to be DoctorListActivity; the cast throws otherwise.
         */
        private val vmLazy by lazy { (requireActivity() as DoctorListActivity).viewModel }

        fun getVm(): DoctorListVm {
            return vmLazy
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            fgBinding = getBinding3()

            // The first level-one entry's children are shown by default, matching
            // DeptTitleAdapter.selectedPos 0.
            levelOneAdapter.setList(levelOneList)

            if (!levelOneList.isNullOrEmpty()) {
                bindSubDepts(0)
            }

            fgBinding.firstRecyclerView.setAdapter(levelOneAdapter)

            getVm().selectedIds.observe(viewLifecycleOwner) { ids ->
                if (ids != null && ids[0] != selectedIndex) {
                    levelOneAdapter.notifyDataSetChanged()
                    fgBinding.secondRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * Installs a fresh adapter with every child collapsed, so expansion state is lost when
         * another level-one entry is opened.
         */
        fun bindSubDepts(position: Int) {
            val secondRecyclerView = fgBinding.secondRecyclerView

            secondRecyclerView.setAdapter(
                DeptSecondAdapter(
                    selectedIndex,
                    position,
                    levelOneAdapter.data[position].deptRespVos
                        .map { SecondItem(it, false) }
                )
            )
        }

        /**
         * selectedPos (white background) is the entry whose children are shown. The text color
         * marks the entry that holds the chosen department, which can be a different row.
         */
        inner class DeptTitleAdapter : BaseQuickAdapter<TreeRes.Bean, BaseViewHolder>(R.layout.item_doc_list_dept_parent, null) {
            @JvmField var selectedPos = 0

            override fun convert(holder: BaseViewHolder, item: TreeRes.Bean) {
                val nameView = holder.getView<TextView>(R.id.tv_name)

                nameView.text = item.treeName

                val cIds = getVm().selectedIds.value
                //当前
                val isCurrent = cIds != null
                        && cIds[0] == selectedIndex
                        && cIds[1] == holder.bindingAdapterPosition

                nameView.setTextColorRes(
                    if (isCurrent) R.color.colorTitle1 else R.color.textColorSecondary
                )

                if (holder.bindingAdapterPosition == selectedPos) {
                    holder.itemView.setBackgroundColor(Color.WHITE)
                } else {
                    holder.itemView.setBackgroundColor(0)
                }

                holder.itemView.setOnClickListener {
                    selectedPos = holder.bindingAdapterPosition
                    notifyDataSetChanged()
                    bindSubDepts(selectedPos)
                }
            }
        }

        /**
         * parentOne is the page and parentTwo the level-one index; the row's own position is the
         * third index of the path.
         */
        inner class DeptSecondAdapter(
            @JvmField val parentOne: Int,
            @JvmField val parentTwo: Int,
            list: List<SecondItem>,
        ) : BaseQuickAdapter<SecondItem, BaseViewHolder>(R.layout.item_doc_list_dept_child, ArrayList(list)) {

            override fun convert(holder: BaseViewHolder, item: SecondItem) {
                val bean = item.bean
                val cIds = getVm().selectedIds.value
                //当前
                val isCurrent = cIds != null
                        && parentOne == cIds[0]
                        && parentTwo == cIds[1]
                        && holder.bindingAdapterPosition == cIds[2]

                val hasChild = !bean.deptRespVos.isNullOrEmpty()
                val nameView = holder.getView<TextView>(R.id.tv_name)
                nameView.text = bean.treeName

                //变色
                if (isCurrent) {
                    // A current parent row is colored only while collapsed, so the branch holding
                    // the choice stays visible; when expanded, the chosen child shows it instead.
                    nameView.setTextColorRes(
                        if (!hasChild || (hasChild && !item.expanded)) R.color.colorTitle1
                        else R.color.textColorSecondary
                    )
                } else {
                    nameView.setTextColorRes(R.color.textColorSecondary)
                }

                //打钩
                nameView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (!hasChild && isCurrent) R.drawable.select_green else 0,
                    0
                )

                holder.setGone(R.id.indicator, !hasChild)
                holder.setGone(R.id.recyclerView, !hasChild || !item.expanded)
                // Arrow at 0° when expanded and 180° when collapsed; each bind attaches a new
                // child adapter.
                if (hasChild) {
                    holder.getView<View>(R.id.indicator).rotation =
                        if (item.expanded) 0f else 180f

                    holder.getView<RecyclerView>(R.id.recyclerView).apply {
                        adapter = DeptThirdAdapter(
                            parentOne,
                            parentTwo,
                            holder.bindingAdapterPosition,
                            bean.deptRespVos
                        )
                    }
                }

                // Parent rows toggle their expansion; leaf rows are chosen with -1 as the fourth
                // index.
                holder.itemView.setOnClickListener {
                    if (hasChild) {
                        item.expanded = !item.expanded
                        notifyItemChanged(holder.bindingAdapterPosition)
                    } else {
                        selectDept(parentOne, parentTwo, holder.bindingAdapterPosition, -1)
                    }
                }
            }
        }

        /**
         * Grandchild rows; a row is current only when all four path indexes match.
         */
        inner class DeptThirdAdapter(
            @JvmField val parentOne: Int,
            @JvmField val parentTwo: Int,
            @JvmField val parentThree: Int,
            list: List<TreeRes.Bean>,
        ) : BaseQuickAdapter<TreeRes.Bean, BaseViewHolder>(R.layout.item_doc_list_dept_grandchild, ArrayList(list)) {

            override fun convert(holder: BaseViewHolder, item: TreeRes.Bean) {
                val cIds = getVm().selectedIds.value
                //当前
                val isCurrent = cIds != null
                        && parentOne == cIds[0]
                        && parentTwo == cIds[1]
                        && parentThree == cIds[2]
                        && holder.bindingAdapterPosition == cIds[3]

                val nameView = holder.getView<TextView>(R.id.tv_name)

                nameView.text = item.treeName

                nameView.setTextColorRes(
                    if (isCurrent) R.color.colorTitle1 else R.color.textColorSecondary
                )

                nameView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (isCurrent) R.drawable.select_green else 0,
                    0
                )

                holder.itemView.setOnClickListener {
                    selectDept(parentOne, parentTwo, parentThree, holder.bindingAdapterPosition)
                }
            }
        }

        /**
         * Re-tapping the current path re-posts the current treeBean, so the activity reloads
         * anyway. Otherwise it stores the new path, redraws, resolves the bean and posts it to
         * treeBean, whose observer sets dept and reloads. Example: path [0, 2, 1, -1] picks
         * levelOneList[2].deptRespVos[1].
         */
        fun selectDept(
            parentOne: Int,
            parentTwo: Int,
            parentThree: Int,
            parentFour: Int,
        ) {
            val idsPrevious = getVm().selectedIds.value

            if (idsPrevious != null
                && idsPrevious[0] == parentOne && idsPrevious[1] == parentTwo
                && idsPrevious[2] == parentThree && idsPrevious[3] == parentFour

            ) {
                val treeBean = getVm().treeBean.value!!
                getVm().treeBean.postValue(treeBean)
                return
            }

            // Set synchronously so the redraws below already read the new path.
            getVm().selectedIds.value =

                arrayOf(parentOne, parentTwo, parentThree, parentFour)

            levelOneAdapter.notifyDataSetChanged()
            //secondRecyclerView
            fgBinding.secondRecyclerView.adapter?.notifyDataSetChanged()

            // A grandchild choice also redraws the nested list under its parent row;
            // findViewByPosition returns null when that row is not laid out, and the chain then
            // skips it.
            if (parentFour != -1) {
                (fgBinding.secondRecyclerView.layoutManager as LinearLayoutManager).findViewByPosition(
                    parentThree
                )?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
            }

            val levelOne = levelOneList!![parentTwo]
            val bean = if (parentFour != -1) {
                levelOne.deptRespVos[parentThree].deptRespVos[parentFour]
            } else {
                levelOne.deptRespVos[parentThree]
            }

            // postValue hands the bean to the main thread later, so the activity's reload runs
            // after this click returns.
            getVm().treeBean.postValue(bean!!)
        }

    }

}
