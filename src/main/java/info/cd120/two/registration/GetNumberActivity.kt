/*
 * Lists the user's number-taking records for one organ, with pull-to-refresh and a drop-down organ
 * panel. The organ code comes from the intent, and "platform" is cleared to "", so the list
 * request sends an empty code. refreshNumberList runs on every onStart and on each pull; results
 * come back through the view model's LiveData observers. onPathNavigated stops the refresh
 * spinner. isPanelShown and panelAnimator track the panel, and while it is open, the back key
 * closes it first.
 */
package info.cd120.two.registration

import app.callback.ActionLambda
import app.callback.ClickDispatcher4
import app.callback.DispatchCallback
import app.callback.ViewClickListener2
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.providers.DispatchLambda as ResultLambda
import app.callback.DispatchLambda
import app.click.dispatch.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.registration.ui.FadeAnimatorListener
import app.registration.ui.MultiAnimatorListener
import app.registration.ui.ActionClickListener
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.registration.GetNumberListRes
import info.cd120.two.base.api.model.registration.QueryGetNumberListReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.registration.databinding.RegLibActivityGetNumberBinding
import info.cd120.two.registration.vm.GetNumberVm
import app.util3.setTextColorRes
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/registration/number")
class GetNumberActivity : BaseActivity<RegLibActivityGetNumberBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Whenever the base class calls this, the pull-to-refresh spinner is stopped.
     */
    override fun onPathNavigated(path: String) {
        binding.refreshLayout.finishRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("取号缴费")
        organCode = intent.getStringExtra("organCode").orEmpty()
        // For example, "platform" becomes "", while any other code such as "ABC" is kept.
        if (organCode == "platform") {
            organCode = ""
        }
        binding.actionText.setOnClickListener(ClickDispatcher4(19, this))
        binding.divider.setOnClickListener(ViewClickListener2(19, this))
        binding.refreshLayout.setOnRefreshListener { refreshNumberList() }
        viewModel.organList.observe(this, DispatchLambda(16, this)::invoke)
        viewModel.numberList.observe(this, ResultLambda(15, this)::invoke)
        viewModel.pairResult.observe(this, DispatchCallback(22, this)::invoke)
    }

    /**
     * It is assigned in onCreate, and onStart always follows onCreate, so refreshNumberList finds
     * it set.
     */
    lateinit var organCode: String
    val viewModel: GetNumberVm by lazy { createViewModel(GetNumberVm::class.java) }
    private val defaultOrgan: CardOrganBean by lazy { CardOrganBean() }
    /**
     * The selection starts as an empty CardOrganBean and is matched against list items by
     * organName only.
     */
    @JvmField var currentOrgan: CardOrganBean = defaultOrgan

    /**
     * While the panel is open, the back key closes it and consumes the event instead of leaving
     * the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isPanelShown) {
            hidePanel()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Refreshing in onStart reloads the list each time the screen becomes visible again, not only
     * on first creation.
     */
    override fun onStart() {
        super.onStart()
        refreshNumberList()
    }

    inner class OrganGridAdapter : BaseQuickAdapter<CardOrganBean, BaseViewHolder>(R.layout.reg_lib__item_organ, null) {
        override fun convert(holder: BaseViewHolder, item: CardOrganBean) {
            // The match is by name, so two organs with equal organName both draw as selected.
            val sel = item.organName == currentOrgan.organName
            holder.getView<TextView>(R.id.tv_text).apply {
                text = item.organName
                setTextColorRes(if (sel) R.color.primary else R.color.text_main)
                // A resource id of 0 clears the right-hand drawable on rows that are not selected.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, if (sel) R.drawable.ic_check_reg_lib else 0, 0)
            }
            holder.itemView.setOnClickListener(ClickDispatcher(this@GetNumberActivity, 6, item))
        }
    }

    inner class NumberAdapter : BaseQuickAdapter<GetNumberListRes.Bean, BaseViewHolder>(R.layout.reg_lib__item_get_number, null) {
        override fun convert(holder: BaseViewHolder, item: GetNumberListRes.Bean) {
            // orEmpty keeps the labels readable: a null doctorName shows just the label. A null
            // tipVo leaves the message text null.
            holder.setText(R.id.tv_name, item.patientName)
                .setText(R.id.tv_status, item.stateDescription)
                .setText(R.id.tv_doctor, "医生：${item.doctorName.orEmpty()}")
                .setText(R.id.tv_location, "科室：${item.locName.orEmpty()}")
                .setText(R.id.tv_hospital, "医院：${item.organName.orEmpty()}")
                .setText(R.id.tv_rid_date, "就诊日期：${item.admDate.orEmpty()}")
                .setText(R.id.item_get_number_msg, item.tipVo?.content)
            holder.itemView.setOnClickListener(ActionClickListener(this@GetNumberActivity, 1, item))
        }
    }

    var isPanelShown = false
    var panelAnimator: ViewPropertyAnimator? = null

    /**
     * Cancelling the running animator first stops an open animation from fighting the close. The
     * grid then slides up by its own measured height over 200 ms, starting from the divider's
     * current alpha. isPanelShown is not cleared in this method itself.
     */
    fun hidePanel() {
        if (!isPanelShown) {
            return
        }
        binding.actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue_reg_lib, 0)
        panelAnimator?.cancel()
        binding.gridView.apply {
            val dividerAlpha = binding.divider.alpha
            val animator = animate()
                .translationY(-measuredHeight.toFloat())
                .setListener(MultiAnimatorListener(0, this@GetNumberActivity))
                .setUpdateListener(FadeAnimatorListener(this@GetNumberActivity, dividerAlpha, 0))
                .setDuration(200)
            panelAnimator = animator
            animator.start()
        }
    }

    /**
     * This runs the same request used on start and on pull-to-refresh, sent with the possibly
     * empty organCode.
     */
    fun refreshNumberList() {
        val vm = viewModel
        BaseViewModel.request(
            vm, "publicClient/add-register/list", arrayOf<Any>(QueryGetNumberListReq(organCode)),
            false, false, null, ResultLambda(21, vm), 60
        )
    }
}
