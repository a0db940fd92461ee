/*
 * Lists queue entries (patient, doctor, department, hospital, waiting place and serial number),
 * filtered by hospital and patient card through a panel that slides in and out. onCreate reads the
 * optional organCode and card extras, wires the filter triggers, observes the view model's
 * hospital, card and queue LiveData, then requests the card list and the first queue. Choosing a
 * filter entry updates organCode or card and calls loadQueue, whose result reaches
 * QueueItemAdapter through queueResult. selectedFilterIndex is the shared panel state: -1 closed,
 * 0 hospital list, 1 patient list; showFilter and hideFilter keep it in step with the animations.
 */
package info.cd120.two.ui.queue

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import app.base.VmBindingActivity
import app.online.callbacks.ClickHandler
import app.vm.ActionDispatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.medical.QueueQueryReq
import info.cd120.two.base.api.model.medical.QueueQueryRes
import info.cd120.two.databinding.ActivityQueueQueryBinding
import app.callback.EventRouter as RefreshHandler
import app.util3.getMainHandler
import app.util3.isSuccess
import info.cd120.two.base.api.model.BaseResponse
import app.util3.setTextColorRes
import app.util3.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter

class QueueQueryActivity : VmBindingActivity<ActivityQueueQueryBinding, QueueQueryVm>() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    @JvmField var card: CardBean? = null
    @JvmField var organCode: String? = null
    /**
     * True when the organCode extra is null or empty; only then can the hospital filter be opened
     * and its arrow restored on hide.
     */
    private var noOrganCode = false
    /**
     * The running hide animation, kept so the next hideFilter can cancel it first.
     */
    private var filterAnimator: ViewPropertyAnimator? = null
    /**
     * A single synthetic "all hospitals" entry; showFilter puts this same instance first, and
     * choosing it clears organCode.
     */
    private val allOrganBean by lazy { CardOrganBean().apply { organName = "全部" } }
    @JvmField var selectedOrgan = allOrganBean
    /**
     * A synthetic "all patients" entry, also used as the starting card when none is passed in.
     */
    private val allCardBean by lazy { CardBean().apply { patientName = "全部" } }

    /** The "all patients" entry as app.handlers.CallbackHandler 28 / app.click.dispatch.ClickDispatcher read it. */
    @JvmField
    val allCardLazy = lazy { allCardBean }
    private val queueItemAdapter by lazy { QueueItemAdapter() }
    /**
     * -1 while the panel is closed, otherwise the index last applied by showFilter.
     */
    private var selectedFilterIndex: Int = -1

    /**
     * Any reported path stops the pull-to-refresh indicator, whatever its value.
     */
    override fun onPathNavigated(path: String) {
        binding.refreshLayout.finishRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "排队查询"

        organCode = intent.getStringExtra("organCode")
        noOrganCode = organCode.isNullOrEmpty()
        // Without a card extra the screen starts on the all-patients entry, and the first queue
        // query carries that entry's cardId.
        card = intent.getParcelableExtra<CardBean>("card") ?: allCardBean

        // A fixed hospital blanks the hospital label and its arrow, and the hospital frame gets no
        // click listener.
        if (noOrganCode) {
            binding.frameSecond.setOnClickListener { showFilter(0) }
        } else {
            binding.textFirst.text = ""
            binding.textFirst.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.frameThird.setOnClickListener { showFilter(1) }
        // Tapping the dim mask behind an open filter closes it.
        binding.emptyView.setOnClickListener(ClickHandler(10, this))
        binding.refreshLayout.setOnRefreshListener(RefreshHandler(18, this))
        binding.recyclerFirst.adapter = queueItemAdapter

        // Opened for a hospital, its entry is selected and the organ label shows its name.
        viewModel.organList.observe(this, ActionDispatcher(10, this)::invoke)
        // A card-list update only refreshes the label from the current card; showFilter reads the
        // list itself later.
        viewModel.cardList.observe(this, QueueFunctionObserver {
            binding.textSecond.text = card?.patientName
        })
        // Passes null to setList when the result or its items are missing.
        viewModel.queueResult.observe(this, QueueFunctionObserver { queueResult ->
            queueItemAdapter.setList((queueResult as QueueQueryRes?)?.items)
        })

        val vm = viewModel
        // The card list is scoped to the incoming organCode; a failed response leaves cardList
        // unset, so the patient filter then shows only the all entry.
        vm.launchRequest("ppclient/cardservice/usercardList", QueryCardListReq(organCode), rawResponse = true) { response: BaseResponse<List<CardBean>> ->
            if (response.isSuccess()) {
                vm.cardList.value = response.data
            }
        }
        loadQueue()
    }

    /**
     * Back closes an open filter panel instead of leaving the screen; with the panel closed,
     * default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && selectedFilterIndex != -1) {
            hideFilter()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Slides rvFilter up by its own measured height while fading emptyView from its current alpha
     * toward zero; for example, from alpha 1 at half the animation the alpha is 0.5. The panel is
     * hidden and selectedFilterIndex reset to -1 only when the animation ends, so a back press
     * during the slide still treats the panel as open.
     */
    fun hideFilter() {
        if (selectedFilterIndex == -1) {
            return
        }
        if (noOrganCode) {
            binding.textFirst.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow1_down, 0)
        }
        binding.textSecond.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow1_down, 0)
        filterAnimator?.cancel()
        val recyclerView: View = binding.rvFilter
        // Captured once so each frame scales from the starting alpha instead of compounding.
        val alpha = binding.emptyView.alpha
        filterAnimator = recyclerView.animate()
            .translationY(-recyclerView.measuredHeight.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.flFilter.setVisible(false)
                    selectedFilterIndex = -1
                }
            })
            .setUpdateListener { animator ->
                binding.emptyView.alpha = alpha * (1 - animator.animatedFraction)
            }
            .setDuration(200L).also { it.start() }
    }

    /**
     * Queries with the current card's cardId and organCode; only a successful response replaces
     * queueResult, so a failed reload keeps the previous list on screen.
     */
    fun loadQueue() {
        val vm = viewModel
        vm.launchRequest("medicalQuery/affair/queuedQuery", QueueQueryReq(card?.cardId, organCode), rawResponse = true) { response: BaseResponse<QueueQueryRes> ->
            if (response.isSuccess()) {
                vm.queueResult.value = response.data
            }
        }
    }

    /**
     * Tapping the open filter's trigger again closes it; tapping the other trigger while open
     * swaps the adapter in place without hiding the panel. The list is rebuilt on each call from
     * the current LiveData values with the all entry first, so data loaded after an earlier open
     * shows up.
     */
    fun showFilter(index: Int) {
        if (selectedFilterIndex == index) {
            hideFilter()
            return
        }
        val adapter: BaseQuickAdapter<Any?, BaseViewHolder>
        val recycler = binding.rvFilter
        if (index == 0) {
            adapter = OrganFilterAdapter().apply {
                val list = ArrayList<CardOrganBean>()
                list.add(allOrganBean)
                list.addAll(viewModel.organList.value ?: emptyList())
                setList(list)
            }
        } else {
            adapter = CardFilterAdapter().apply {
                val list = ArrayList<CardBean>()
                list.add(allCardBean)
                list.addAll(viewModel.cardList.value ?: emptyList())
                setList(list)
            }
        }
        recycler.adapter = adapter
        if (selectedFilterIndex == -1) {
            binding.flFilter.setVisible(true)
        }
        // Runs once the filter list has been laid out, so its height is known
        getMainHandler(this).post {
            selectedFilterIndex = index
            binding.emptyView.alpha = 1f
            // Clears the hide listeners left on the view's shared ViewPropertyAnimator; otherwise
            // the end of this slide-in would hide the panel and reset the index.
            binding.rvFilter.animate().setListener(null).setUpdateListener(null)
                .translationY(0f).setDuration(200L).start()
        }
    }

    /**
     * Selection is matched by organName, so every hospital with the selected name gets the colour
     * and tick.
     */
    private inner class OrganFilterAdapter() : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_text_left, null) {
        override fun convert(holder: BaseViewHolder, item: Any?) {
            val bean = item as CardOrganBean
            val selected = bean.organName == selectedOrgan.organName
            val textView = holder.getView<TextView>(R.id.text)
            textView.text = bean.organName
            textView.setTextColorRes(if (selected) R.color.colorPrimary else R.color.textColor)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (selected) R.drawable.ic_tick1 else 0,
                0
            )
            holder.itemView.setOnClickListener(OrganChooseClickListener(bean))
        }
    }

    private inner class OrganChooseClickListener(private val bean: CardOrganBean) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Picking the hospital that is already selected only closes the panel, with no reload.
            if (selectedOrgan.organName == bean.organName) {
                hideFilter()
                return
            }
            selectedOrgan = bean
            binding.textFirst.text = bean.organName
            // The all entry gives a null organCode, so loadQueue then sends no hospital code.
            organCode = if (bean == allOrganBean) {
                null
            } else {
                bean.organCode
            }
            hideFilter()
            loadQueue()
        }
    }

    private inner class CardFilterAdapter() : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_text_left, null) {
        override fun convert(holder: BaseViewHolder, item: Any?) {
            val bean = item as CardBean
            // Selection is matched by cardId against the current card.
            val selected = bean.cardId == card?.cardId
            val textView = holder.getView<TextView>(R.id.text)
            textView.text = bean.patientName
            textView.setTextColorRes(if (selected) R.color.colorPrimary else R.color.textColor)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (selected) R.drawable.ic_tick1 else 0,
                0
            )
            holder.itemView.setOnClickListener(CardChooseClickListener(bean))
        }
    }

    private inner class CardChooseClickListener(private val bean: CardBean) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Picking the current patient only closes the panel; any other choice becomes the card
            // used by the next loadQueue.
            if (card?.cardId == bean.cardId) {
                hideFilter()
                return
            }
            this@QueueQueryActivity.card = bean
            binding.textSecond.text = bean.patientName
            hideFilter()
            loadQueue()
        }
    }

    private inner class QueueItemAdapter(layoutResId: Int = R.layout.queue_query_item, data: ArrayList<Any?>? = null) :
        BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, data) {
        /**
         * A null or empty deptName hides the department line; a missing doctor, hospital or
         * waiting place leaves only its label prefix.
         */
        override fun convert(holder: BaseViewHolder, item: Any?) {
            val item = item as QueueQueryRes.Item
            holder
                .setText(R.id.text_title, item.patientName)
                .setText(R.id.text_right, "医生：" + (item.doctorName ?: ""))
                .setText(R.id.text_subtitle, "科室：${item.deptName}")
                .setGone(R.id.text_subtitle, item.deptName.isNullOrEmpty())
                .setText(R.id.text_first, "医院：" + (item.organName ?: ""))
                .setText(R.id.text_second, "候诊地点：" + (item.waitingPlace ?: ""))
                .setText(R.id.text_time, item.serialNumber)
                .setText(R.id.text_serialName, item.serialNumberTip)
        }
    }
}
