/*
 * Shows the detail of one payment order and, depending on the type extra, loads either the pending
 * order through the view model's generic request or the paid record through queryPaidInfo. The
 * root view stays hidden until the view model emits statusText. LiveData observers then drive the
 * page. A created pay order opens PayActivity through payResultLauncher. A result other than OK
 * cancels the pre-settlement for outpatientId, while OK passes the result back and closes the
 * page. Changes to paymentInfo and drugDetail redraw the item list and the button row, and
 * onRestart reloads drugDetail when the order has a delivery prescription.
 */
package info.cd120.two.ui.payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import app.payment.ui.InspectDetailClickListener
import app.payment.ui.PaymentClickListener
import app.payment.ui.RefundClickListener
import app.payment.ui.SettleOrderHandler
import app.handlers.CallbackHandler
import app.dispatch4.ResultHandler as PendingOrderHandler
import app.online.callbacks.ClickActionListener
import android.content.Intent
import com.lxj.xpopup.core.BasePopupView
import info.cd120.two.base.common.PayActivity
import info.cd120.two.ui.payment.RefundActivity as RefundApplyActivity
import app.base.VmBindingActivity
import com.lxj.xpopup.interfaces.SimpleCallback
import app.util3.dpToPx
import app.util3.setTextColorRes
import app.util3.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import info.cd120.two.R
import info.cd120.two.base.api.model.common.CMDrugDetailRes
import info.cd120.two.base.api.model.common.QueryCMDrugDetailReq
import info.cd120.two.base.api.model.medical.CancelPreSettleReq
import info.cd120.two.base.api.model.medical.PaymentInfo
import info.cd120.two.base.api.model.medical.QueryPaidInfoReq
import info.cd120.two.base.api.model.medical.QueryUnpaidInfoReq
import info.cd120.two.base.api.service.MedicalApiService
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.databinding.ActivityPaymentInfoBinding
import info.cd120.two.databinding.PopNoticeTakeTypeBinding
import info.cd120.two.ui.payment.vm.PaymentInfoVm

import kotlinx.coroutines.launch

/**
 * <pre>
 * 缴费详情
 * </pre>
 */
@Route(path = "/main/payment/info")
class PaymentInfoActivity :
    VmBindingActivity<ActivityPaymentInfoBinding, PaymentInfoVm>() {

    /**
     * cardType holds the hisOrderNo extra, patientId the cardId extra and cardNo the organCode
     * extra. Each is read once, on the first access to value, and is null when the extra is
     * absent.
     */
    @JvmField val cardType = lazy { intent.getStringExtra("hisOrderNo") }
    @JvmField val patientId = lazy { intent.getStringExtra("cardId") }
    @JvmField val cardNo = lazy { intent.getStringExtra("organCode") }
    /**
     * This is filled in onCreate from the outpatientId extra. When it is null, the pay result
     * callback skips the cancel request.
     */
    @JvmField var outpatientId: String? = null

    // 退款申请回调
    @JvmField val refundResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only the refund-apply visibility is recomputed, and only on RESULT_OK. Cancelled results
        // leave the page unchanged.
        if (it.resultCode == RESULT_OK) viewModel.updateRefundApplyBtnVisibility()
    }

    // 缴费回调
    @JvmField val payResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A successful payment forwards the returned Intent to whoever opened this page and closes
        // it, so no pre-settlement cancel is sent.
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK, it.data)
            finish()
        } else {
            // 未完成缴费时取消预结算
            val orderNo = outpatientId ?: return@registerForActivityResult
            // The request runs in lifecycleScope, so it stops if the activity is destroyed first.
            // The cancelPreSettle response is not read.
            lifecycleScope.launch {
                MedicalApiService.service.value.cancelPreSettle(
                    CancelPreSettleReq(orderNo)
                )
            }
        }
    }
    /**
     * serialNo (dataChannel extra) is used only for the paid query, and idCardNo (admId extra)
     * only for the pending query.
     */
    @JvmField val serialNo = lazy { intent.getStringExtra("dataChannel") }
    private val idCardNo by lazy { intent.getStringExtra("admId") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The background is set before super.onCreate, so the gray window shows while the root
        // view is still hidden.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F5F5F5")))
        super.onCreate(savedInstanceState)
        setTitle("缴费详情")
        // A missing extra gives 0, which selects the pending-order path.
        val type = intent.getIntExtra("type", 0)
        outpatientId = intent.getStringExtra("outpatientId")
        viewBinding.y.text =
            "1、部分医嘱一经缴费暂不提供线上退费功能，如需退费请联系客服咨询相关退费流程。\n" +
                "2、医生开具医嘱后，需在三个自然日内成功缴费。\n" +
                "3、如需办理医保缴费，请至一站式服务窗口或自助机。\n" +
                "4、医嘱缴费超过一年不支持线上申请退费。\n" +
                "5、线下窗口缴费，线上申请退费时只能做退费审核，审核通过后需前往线下窗口办理退费。"
        //设置点击事件
        initClickListener()
        // 数据加载前先隐藏页面
        viewBinding.root.setVisible(false)
        //监听数据
        initObserve()
        // With type 0 the pending order is requested and the method returns early, so
        // queryPaidInfo never runs. Any other value, such as 1, loads the paid record instead.
        if (type == 0) {
            val vm = viewModel
            vm.request(
                "op/payment/query/pendingOrder",
                arrayOf<Any>(QueryUnpaidInfoReq(patientId.value, cardNo.value, outpatientId, cardType.value, idCardNo)),
                showError = false,
                rawResponse = false,
                callback = PendingOrderHandler(13, vm)
            )
            return
        }
        viewModel.queryPaidInfo(
            QueryPaidInfoReq(outpatientId, serialNo.value)
        )
    }

    override fun onRestart() {
        super.onRestart()
        //回到页面的时候，先判断下是否需要刷新配送处方内容
        val paymentInfo = viewModel.paymentInfo.value
        // Only orders with a delivery prescription are refreshed. cmDeliveryPresNos comes from the
        // currently loaded paymentInfo and is null if nothing has loaded yet. The response is
        // written to drugDetail, whose observer then calls updateRefundButtons.
        if (viewModel.hasDeliveryPrescription()) {
            //有配送处方；
            val vm = viewModel
            vm.request(
                "drug/cmdrug/presc/detail",
                arrayOf<Any>(
                    QueryCMDrugDetailReq(patientId.value, paymentInfo?.cmDeliveryPresNos, outpatientId)
                ),
                showLoading = false
            ) { data: CMDrugDetailRes? ->
                vm.drugDetail.value = data
            }
        }
    }

    /**
     * 点击事件
     */
    private fun initClickListener() {
        // The refund listeners receive the paymentInfo LiveData object itself, not a copy of its
        // value taken at setup time.
        with(viewBinding) {
            //去缴费
            G.setOnClickListener(RefundClickListener(this@PaymentInfoActivity, 1))
            //申请退款，退单
            v.setOnClickListener(RefundClickListener(refundResultLauncher, RefundApplyActivity.TYPE_REFUND_LIST, viewModel.paymentInfo))
            w.setOnClickListener(RefundClickListener(refundResultLauncher, RefundApplyActivity.TYPE_REFUND_APPLY, viewModel.paymentInfo))
            A.setOnClickListener(RefundClickListener(refundResultLauncher, RefundApplyActivity.TYPE_REFUND_DETAIL, viewModel.paymentInfo))
            //配药自取说明
            x.setOnClickListener {
                // A new pop instance is built on each click.
                NoticeTakeTypePop().show()
            }
            t.setOnClickListener(ClickActionListener(10, this@PaymentInfoActivity))
            hintText.setOnClickListener(PaymentClickListener(this@PaymentInfoActivity, 1))
        }
    }

    private fun initObserve() {
        // Every emission launches PayActivity again with the emitted order as the info extra.
        viewModel.outPaymentOrder.observe(this) {
            // The created order opens the cashier; its result arrives in payResultLauncher.
            payResultLauncher.launch(Intent(this, PayActivity::class.java).putExtra("info", it))
        }
        viewModel.settleOrder.observe(this) {
            // An order still waiting for settlement is offered first.
            SettleOrderHandler(this, 0).invoke(it)
        }
        // The root view becomes visible only here, so the page stays hidden until the view model
        // emits statusText.
        viewModel.statusText.observe(this) {
            //调用完成
            viewBinding.Z.text = it
            viewBinding.root.setVisible(true)
        }
        viewModel.paymentInfo.observe(this) {
            CallbackHandler(22, this).invoke(it)
        }
        viewModel.drugDetail.observe(this) {
            updateRefundButtons()
        }
    }

    fun updateRefundButtons() {
        // paymentInfo must already be loaded, because the value is force-unwrapped.
        val info = viewModel.paymentInfo.value!!
        val drugDetail = viewModel.drugDetail.value
        val takeType = drugDetail?.takeType
        // A takeType that is null or an empty string counts as not taking drugs.
        val isTakingDrug = takeType.isNullOrEmpty().not()
        // Example: apply shown, detail hidden, takeType "delivery". showTakeTypeBtn is true, w
        // gets the primary color, the ff9651 stroke and a 0 margin, t reads 查看物流 with a 15dp
        // margin, A is hidden, and w and t are shown.
        val showTakeTypeBtn = info.isShowRefundApplyBtn || info.isShowRefundDetailBtn || isTakingDrug
        if (showTakeTypeBtn) {
            viewBinding.run {
                if (info.isShowRefundApplyBtn) {
                    // The gray style is used when a detail button exists or no take-type button
                    // exists. Its left margin is 15dp only when the detail button is also shown.
                    if (info.isShowRefundDetailBtn || !isTakingDrug) {
                        w.setTextColorRes(R.color.text_gray_4b4b4b)
                        w.setBackgroundResource(R.drawable.bg_stroke_dfdfdf_20)
                        w.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            leftMargin = this@PaymentInfoActivity.dpToPx(
                                if (info.isShowRefundDetailBtn) 15f else 0f
                            )
                        }
                    } else {
                        //无退款详情按钮、有取药按钮时
                        w.setTextColorRes(R.color.color_primary)
                        w.setBackgroundResource(R.drawable.bg_stroke_ff9651)
                        w.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            leftMargin = 0
                        }
                    }
                }
                //按钮文本
                if (isTakingDrug) {
                    // Any non-empty takeType other than "delivery" gives 到院自取.
                    t.text = if (takeType == "delivery") {
                        "查看物流"
                    } else {
                        "到院自取"
                    }
                    // The 15dp left margin is applied only when at least one refund button is
                    // shown. Otherwise the margin from the layout is left as it is.
                    if (info.isShowRefundApplyBtn || info.isShowRefundDetailBtn) {
                        t.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            leftMargin = this@PaymentInfoActivity.dpToPx(15f)
                        }
                    }
                }
                A.setVisible(info.isShowRefundDetailBtn)
                w.setVisible(info.isShowRefundApplyBtn)
                t.setVisible(isTakingDrug)
            }
        }
        // When showTakeTypeBtn is false, none of the views in the block above are touched, and
        // only u is hidden.
        viewBinding.u.setVisible(showTakeTypeBtn)
    }

    /**
     * 适配器
     */
    open inner class PaymentItemAdapter : BaseQuickAdapter<PaymentInfo.ItemsBean, BaseViewHolder>(
        R.layout.item_inspect_price, null
    ) {

        override fun convert(holder: BaseViewHolder, item: PaymentInfo.ItemsBean) {
            // The unit part is added only when the unit is non-empty. For desc "D", qty 2 and unit
            // "U" the name reads D（x2/U）. With no unit it reads D（x2）.
            holder.setText(
                R.id.tvName,
                "${item.desc}（x${item.qty}${if (item.unit.isNullOrEmpty()) "" else "/${item.unit}"}）"
            ).setText(
                R.id.tvPrice,
                "￥${item.sum}"
            ).setGone(
                R.id.x,
                !item.isNeedRemind
            )

            // The click listener is replaced on every bind, so a recycled holder always refers to
            // the item it currently shows.
            holder.getView<View>(R.id.x).setOnClickListener(
                InspectDetailClickListener(this@PaymentInfoActivity, this, item)
            )
        }
    }

    /** The item list adapter under the name the payment info callback builds. */
    inner class ItemAdapter : PaymentItemAdapter() {
        /**
         * This replaces the whole list with the given one. A null list is passed straight to
         * setList.
         */
        fun setData(list: List<PaymentInfo.ItemsBean>?) = setList(list)
    }

    /** The view model under the name the pay-order callback reads. */
    val paymentInfoVm: PaymentInfoVm get() = viewModel

    companion object {
        const val DEFAULT_TYPE = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * 配药自取说明弹框
     */
    inner class NoticeTakeTypePop : BaseCenterPop<PopNoticeTakeTypeBinding>(
        this@PaymentInfoActivity.self
    ) {

        override fun initView() {
            // Both views only dismiss the pop.
            binding.b.setOnClickListener { dismiss() }
            binding.c.setOnClickListener { dismiss() }
        }
    }

    class ActivityFinishCallback(private val activity: PaymentInfoActivity) : SimpleCallback() {

        /**
         * When the popup this callback is attached to is dismissed, the page is closed.
         */
        override fun onDismiss(popupView: BasePopupView) {
            activity.finish()
        }
    }
}
