/*
 * Shows one tab of payment records, choosing its adapter and data source from the "type" argument
 * that newInstance writes: type 0 uses the detailed PaymentAdapter fed by payments, and any other
 * type uses SimplePaymentAdapter fed by allPayments. All state lives in the activity-scoped
 * PaymentVm. The fragment posts a refreshing or loading flag on resume and on pull-to-refresh. It
 * redraws the list on each posted list and stops its pull indicator when selectedTab equals its
 * own type. Tapping a row in either adapter opens PayRecordDialog for that item.
 */
package info.cd120.two.ui.payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.medical.PaymentBean
import info.cd120.two.databinding.FragmentPaymentBinding
import info.cd120.two.ui.payment.vm.PaymentVm
import com.chad.library.adapter.base.BaseQuickAdapter

class PaymentListFragment : BaseFragment<FragmentPaymentBinding>() {

    /**
     * Read once, on first use. requireArguments throws if the fragment has no arguments, so create
     * it through newInstance. A bundle without "type" yields 0, which is the unpaid tab.
     */
    val payType by lazy {
        requireArguments().getInt("type")
    }

    /**
     * Lazy so payType is read only when the view is built. Both adapters bind the same
     * item_pay_record layout, but only PaymentAdapter fills the time, refund and action views.
     */
    private val adapter: BaseQuickAdapter<PaymentBean, BaseViewHolder> by lazy {
        if (payType == 0) PaymentAdapter(R.layout.item_pay_record, ArrayList())
        else SimplePaymentAdapter(R.layout.item_pay_record, ArrayList())
    }

    // Shared with the host so every tab sees the same data
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[PaymentVm::class.java]
    }

    override fun onFirstResume() {
        postLoading(refresh = true)
    }

    /**
     * Posts false on the same flag that the first resume sets to true. What each value triggers is
     * up to the flag's observer in the host.
     */
    override fun onResumed() {
        postLoading(refresh = false)
    }

    /**
     * Type 0 writes refreshing and any other type writes loading, so the two tabs never share a
     * flag. postValue may run off the main thread, and several posts made before the main thread
     * runs keep only the last value.
     */
    fun postLoading(refresh: Boolean) {
        if (payType == 0) viewModel.refreshing.postValue(refresh)
        else viewModel.loading.postValue(refresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner removes these observers with the view, so a recreated
        // view does not collect duplicates on the shared LiveData.
        if (payType == 0) {
            viewModel.payments.observe(viewLifecycleOwner, ::updateList)
        } else {
            viewModel.allPayments.observe(viewLifecycleOwner, ::updateList)
        }
        // All tabs share selectedTab, which the activity posts (the shown tab) when a request has
        // ended: that tab stops its indicator.
        viewModel.selectedTab.observe(viewLifecycleOwner) {
            // Every tab receives every post. For example, posting 1 finishes only the paid tab's
            // refresh, and the unpaid tab's indicator keeps spinning.
            if (payType == it) {
                // 结束加载
                binding.refreshLayout.finishRefresh()
            }
        }
        // Pulling loads this tab again, as its first resume does.
        binding.refreshLayout.setOnRefreshListener {
            postLoading(true)
        }
    }

    /**
     * setList replaces the whole adapter list. The empty view is driven by the adapter's data
     * after the swap, so posting an empty list shows titleView and any non-empty list hides it.
     */
    fun updateList(list: List<PaymentBean>) {
        adapter.run {
            setList(list)
            binding.titleView.isVisible = data.isEmpty()
        }
    }

    companion object {
        /** A tab of the payment centre: true the unpaid bills (type 0), false the paid ones (type 1). */
        @JvmStatic
        fun newInstance(unpaid: Boolean) = PaymentListFragment().apply {
            arguments = Bundle().apply { putInt("type", if (unpaid) 0 else 1) }
        }
    }

    /**
     * Row binder for the unpaid tab. Whether the order type is "DISCHARGE_SETTLEMENT" switches the
     * amount title, the status line and whether the payment time row shows.
     */
    class PaymentAdapter(layoutResId: Int, data: ArrayList<PaymentBean>) :
        BaseQuickAdapter<PaymentBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: PaymentBean) {
            val isDischargeSettlement = item.orderType == "DISCHARGE_SETTLEMENT"

            // Each BaseViewHolder setter returns the holder, so one chain binds the row. The
            // settlement time row hides when bizDateTime is null or empty. Refund status is green
            // only for refund_success or part_refund_success, uses the default color otherwise,
            // and hides when its description is empty.
            holder.setText(R.id.orderText, item.orderTypeName)
                .setText(R.id.patientView, "就诊人：${item.patientName}")
                .setText(R.id.organView, "医院：${item.organName}")
                .setText(R.id.payTimeView, "结算时间：${item.bizDateTime}")
                .setGone(R.id.payTimeView, item.bizDateTime.isNullOrEmpty())
                .setText(R.id.amountView, "￥${item.totalAmount}")
                .setText(R.id.timeView, "支付时间：${item.payTime}")
                .setGone(R.id.timeView, isDischargeSettlement)
                .setText(R.id.refundStatusView, item.refundStatusDesc)
                .setTextColorRes(
                    R.id.refundStatusView, if (
                        item.refundStatus == "refund_success" ||
                        item.refundStatus == "part_refund_success"
                    ) R.color.color_00CC4C_FF else R.color.color_refund_default
                )
                .setGone(R.id.refundStatusView, item.refundStatusDesc.isNullOrEmpty())
                .setText(R.id.actionView, "查看详情")
                .setTextColorRes(R.id.actionView, R.color.color_008DFFFF)
                .setBackgroundResource(
                    R.id.actionView,
                    R.drawable.shape_1dp_008dffff_line_corner_2dp
                )

            // Discharge settlement: the status line shows bizStatusLabel in green and hides when
            // the label is empty.
            if (isDischargeSettlement) {
                holder.setText(R.id.amountTitleView, "住院总金额：")
                    .setText(R.id.statusView, item.bizStatusLabel)
                    .setTextColorRes(R.id.statusView, R.color.color_00CC4C_FF)
                    .setGone(R.id.statusView, item.bizStatusLabel.isNullOrEmpty())
            } else {
                // Any other order: the fixed orange prompt shows only while hisStatus is exactly
                // "PRE_SETTLE".
                holder.setText(R.id.amountTitleView, "总金额：")
                    .setText(R.id.statusView, "请先结算该账单")
                    .setTextColorRes(R.id.statusView, R.color.color_FF9C12_FF)
                    .setGone(R.id.statusView, item.hisStatus != "PRE_SETTLE")
            }

            // The listener is set again on each bind, replacing the one left by the holder's
            // previous item, so a tap always opens the dialog for the row's current item.
            holder.itemView.setOnClickListener {
                PayRecordDialog.newInstance(item).show(it.context)
            }
        }
    }

    /**
     * Row binder for every non-zero type. Views it never sets, such as payTimeView,
     * refundStatusView and actionView, keep their layout state.
     */
    class SimplePaymentAdapter(layoutResId: Int, data: ArrayList<PaymentBean>) :
        BaseQuickAdapter<PaymentBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: PaymentBean) {
            holder.setText(R.id.orderText, item.orderTypeName)
                .setText(R.id.patientView, "就诊人：${item.patientName}")
                .setText(R.id.organView, "医院：${item.organName}")
                .setText(R.id.amountView, "￥${item.totalAmount}")
                .setGone(R.id.statusView, item.hisStatus != "PRE_SETTLE")
            holder.itemView.setOnClickListener {
                PayRecordDialog.newInstance(item).show(it.context)
            }
        }
    }
}
