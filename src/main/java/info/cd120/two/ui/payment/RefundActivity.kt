/*
 * Hosts the refund page in two modes chosen by the pageType extra: 0 applies for a refund of
 * selectable items, and any other value shows refund details. onCreate wires the views and
 * LiveData observers, copies the intent extras into RefundVm, then requests the item list or the
 * details, plus a page tip, with callbacks that receive the view model. RefundAdapter and
 * ApplyDateAdapter bind rows against the view model's current selection, and showTipText picks
 * which tip is shown. start and Launcher build the intent whose extras the lazy properties read
 * back, and in apply mode a consent popup closes the page unless it is accepted.
 */
package info.cd120.two.ui.payment

import app.registration.ui.ActionClickListener
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.base.VmBindingActivity
import app.click.MultiClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.dispatch4.CallbackDispatcher
import app.dispatch4.CallbackDispatcher as DetailResultLambda
import app.click.dispatch.ClickDispatcher
import info.cd120.two.base.api.model.order.QueryRefundDetailsReq
import info.cd120.two.base.api.model.order.QueryRefundItemReq
import info.cd120.two.base.api.model.order.QueryRefundPageNoticeReq
import info.cd120.two.base.api.model.order.QueryRefundReasonListReq
import info.cd120.two.base.api.model.order.RefundDetails
import info.cd120.two.base.api.model.order.RefundItem
import info.cd120.two.base.api.model.order.RefundReasonItem
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.databinding.ActivityRefundBinding
import info.cd120.two.ui.payment.vm.RefundVm
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.BooleanRef
import app.hospital.ResultHandler as RefundItemsHandler
import app.checkin.location.ObserveAction3
import app.audio.ReasonSelectionHandler
import app.payment.RefundListCallback
import refund.AllCheckListener
import refund.ItemClickListener
import app.payment.ui.RefundConfirmClickListener
import refund.ResultHandler2
import result.ResultUtilsLambda
import app.vm.ActionDispatcher as SpecTabSelectLambda
import app.util3.LinkTouchMethod
import app.util3.getScreenSize
import app.util3.setTextColorRes
import app.util3.showPop
import app.util3.toDp
import app.util3.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/main/refund")
class RefundActivity : VmBindingActivity<ActivityRefundBinding, RefundVm>() {

    /**
     * Read lazily from the launch intent on first use; with no extra, pageType is 0, the apply
     * mode, and the string extras are null.
     */
    private val pageType by lazy { intent.getIntExtra("pageType", 0) }
    private val bizDataSource by lazy { intent.getStringExtra("bizDataSource") }
    private val bizId by lazy { intent.getStringExtra("bizId") }
    private val bizType by lazy { intent.getStringExtra("bizType") }
    private val cardNo by lazy { intent.getStringExtra("cardNo") }
    private val organCode by lazy { intent.getStringExtra("organCode") }
    private val pmiNo by lazy { intent.getStringExtra("pmiNo") }

    val extraText by lazy { ApplyDateAdapter(this) }
    /**
     * Held as a Lazy rather than a delegate, so callers read refundAdapter.value; the adapter is
     * built the first time onCreate attaches it to the sheet.
     */
    @JvmField val refundAdapter = lazy { RefundAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pageType 0 means the apply page; any other value, including 1, means the details page.
        val isApply = pageType == 0
        setTitle(if (isApply) "申请退款" else "退款详情")
        binding.submit.setOnClickListener(RefundConfirmClickListener(isApply, this))
        binding.sheet.adapter = refundAdapter.value
        if (isApply) {
            binding.allCheck.setOnCheckedChangeListener(AllCheckListener(this))
            binding.allCheck.setVisible(true)
            binding.refundReason.setOnClickListener {
                // Launched in lifecycleScope, so a reason load that is still waiting is cancelled
                // when the activity is destroyed.
                lifecycleScope.launch {
                    val vm = viewModel
                    // Reuse the cached reasons, otherwise load them once from the server.
                    val reasons = suspendCancellableCoroutine<List<RefundReasonItem>> { continuation ->
                        val cachedList = vm.reasonList
                        // A null or empty cache counts as a miss, so the request is made again on
                        // that tap.
                        if (!cachedList.isNullOrEmpty()) {
                            continuation.resume(vm.reasonList!!)
                        } else {
                            // On a miss the continuation is handed to RefundListCallback, which is
                            // left to resume it; if it is never resumed, the coroutine stays
                            // suspended until the scope is cancelled.
                            vm.request(
                                "ppclient/orderMedicalRefund/getReasonOptionList",
                                arrayOf(QueryRefundReasonListReq(vm.cardNo, vm.organCode, vm.pmiNo)),
                                rawResponse = true,
                                callback = RefundListCallback(vm, continuation)
                            )
                        }
                    }
                    // With no reasons, the tap shows nothing.
                    if (reasons.isNotEmpty()) {
                        // The list may take at most half of the screen height.
                        val maxHeight = getScreenSize(window).second * 0.5f
                        // The labels keep the order of reasons, so a position reported by the
                        // bottom list points at the same entry in the reasons passed to
                        // ReasonSelectionHandler; the max height is truncated to Int, e.g. a 2400
                        // px screen gives 1200.
                        val reasonTextArray = reasons.map { it.reason }.toTypedArray()
                        XPopup.Builder(hostActivity)
                            .maxHeight(maxHeight.toInt())
                            .asBottomList(
                                "退款原因",
                                reasonTextArray,
                                ReasonSelectionHandler(reasons, this@RefundActivity)
                            )
                            .show()
                    }
                }
            }
        } else {
            // In details mode the reason row is display-only: it gets no click listener, and its
            // text is cleared, its color swapped and its drawables removed; the sheet also gets 8
            // dp of top padding.
            binding.sheet.updatePadding(top = 8.toDp())
            binding.refundReason.text = ""
            binding.refundReason.setTextColorRes(2131099705)
            binding.refundReason.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Observers are bound to this activity's lifecycle, so they get values only while it is at
        // least started and are removed on destroy.
        with(viewModel) {
            refundItems.observe(this@RefundActivity, RefundItemsHandler(12, this@RefundActivity)::invoke)
            selectedItems.observe(this@RefundActivity, app.dispatch4.ResultHandler(10, this@RefundActivity)::invoke)
            pageNotice.observe(this@RefundActivity, ResultHandler2(this@RefundActivity, 1))
            loading.observe(this@RefundActivity, SpecTabSelectLambda(5, this@RefundActivity)::invoke)
            applyRecords.observe(this@RefundActivity, ResultUtilsLambda(23, this@RefundActivity))
            submitResult.observe(this@RefundActivity, ObserveAction3(11, this@RefundActivity))
            selectedApply.observe(this@RefundActivity, ResultHandler2(this@RefundActivity, 0))
        }
        // The reason request reads vm.cardNo, vm.organCode and vm.pmiNo, which are set here before
        // any tap can happen.
        val vm = viewModel
        vm.bizDataSource = bizDataSource
        vm.bizId = bizId
        vm.bizType = bizType
        vm.cardNo = cardNo
        vm.organCode = organCode
        vm.pmiNo = pmiNo
        val isApplyPage = pageType == 0
        // postValue hands the value to the main thread later, so observers see it after onCreate
        // returns, not synchronously.
        vm.isApply.postValue(isApplyPage)
        if (isApplyPage) {
            // Apply mode loads the refundable items using the card number; details mode loads the
            // refund details, whose request takes no card number.
            vm.request<Any?>(
                "ppclient/orderMedicalRefund/getItemList",
                arrayOf(QueryRefundItemReq(bizDataSource, bizId, bizType, cardNo, organCode)),
                callback = app.dispatch4.ResultHandler(14, vm)
            )
        } else {
            vm.request<Any?>(
                "ppclient/orderMedicalRefund/detail",
                arrayOf(QueryRefundDetailsReq(bizDataSource, bizId, bizType, organCode)),
                callback = DetailResultLambda(12, vm)
            )
        }
        // The key is joined with bizType, e.g. detail mode and bizType "A" give
        // "tip_refundDetail^A^PATIENT_ANDROID"; a null bizType becomes the text "null" through the
        // string template.
        val tipKey = if (pageType == 0) "tip_refundApply" else "tip_refundDetail"
        vm.request<Any?>(
            "ppclient/orderMedicalRefund/getTip",
            arrayOf(QueryRefundPageNoticeReq(organCode, "$tipKey^$bizType^PATIENT_ANDROID")),
            callback = SpecTabSelectLambda(9, vm)::invoke
        )
        if (isApply) {
            // Leaving the page unless the user agrees to the consent notice.
            val agreed = BooleanRef()
            val pop = CommonCenterPop(hostActivity)
            pop.message = "我自愿放弃以下勾选诊疗项目并自愿承担相应后果"
            pop.confirmText = "同意"
            // The flag must be set before dismiss: ConsentExitCallback reads it when the popup
            // closes, and a false value finishes the activity.
            pop.confirmListener = DialogInterface.OnClickListener { dialog, _ -> agreed.element = true; dialog.dismiss() }
            pop.cancelText = "不同意"
            pop.cancelListener = null
            pop.showPop(callback = ConsentExitCallback(agreed, this))
        }
    }

    /**
     * Binds refund items; its mode is fixed when the adapter is built, from the activity's
     * pageType.
     */
    class RefundAdapter(private val activity: RefundActivity) : BaseQuickAdapter<RefundItem, BaseViewHolder>(2131558624, null) {
        private val isApplyMode = activity.pageType == 0

        override fun convert(holder: BaseViewHolder, item: RefundItem) {
            val isApply = isApplyMode
            // Apply mode shows what was paid; details mode shows the requested quantity and, for
            // status "refunded", the refunded amount instead of the requested one. For example,
            // 12.5 prints as 12.50, while a null count prints "xnull" and a null amount prints
            // "null".
            val count: Number? = if (isApply) item.paidQuantity else item.applyRefundQuantity
            val money = if (isApply) item.paidAmount else {
                if (item.refundStatus == "refunded") item.refundAmount else item.applyRefundAmount
            }
            holder.setText(2131362631, item.name)
                .setText(2131362055, "x$count")
                .setText(2131362720, String.format("\uffe5%.2f", money))
                .setGone(2131362386, !isApply)

            if (isApply) {
                // The selection is read from the current LiveData value at bind time, so icons
                // change only when the rows are bound again.
                val selectedItems: Set<RefundItem> = activity.viewModel.selectedItems.value ?: emptySet()
                val isSelected = item in selectedItems
                val isRefundable = item.enabledRefund == true
                // Refundable items show a selected or an unselected icon; all other items share a
                // third icon.
                holder.setImageResource(2131362386, when {
                    item.enabledRefund == true -> if (isSelected) 2131231180 else 2131231184
                    else -> 2131231181
                })
                if (isRefundable) {
                    // The listener is given the selection state as of this bind.
                    holder.itemView.setOnClickListener(ItemClickListener(activity, item, isSelected))
                } else {
                    // Rows are recycled, so the click, the drawables and the listeners are reset
                    // on every bind; otherwise a reused row would keep an earlier item's click or
                    // icon.
                    holder.itemView.setOnClickListener(null)
                }
                val tag = item.canNotRefundTag
                val center = holder.getView<TextView>(2131362916)
                center.text = tag
                center.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                center.setOnClickListener(null)
                // The info icon and its click appear only when both the tag and the reason are
                // non-empty.
                if (tag.isNullOrEmpty()) return
                val reason = item.canNotRefundReason
                if (reason.isNullOrEmpty()) return
                center.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231176, 0)
                center.setOnClickListener(MultiClickListener(activity, 6, reason))
            } else {
                val center = holder.getView<TextView>(2131362916)
                center.text = item.refundStatusName
                center.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                center.setOnClickListener(null)
                // Only rejected items get the icon and a click; every other status keeps the reset
                // row.
                if (item.refundStatus != "rejected") return
                center.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231176, 0)
                center.setOnClickListener(ActionClickListener(activity, 11, item))
            }
        }
    }

    /**
     * Highlights the row whose item equals selectedApply by ==, so the match follows ApplyVo's
     * equals.
     */
    class ApplyDateAdapter(private val activity: RefundActivity) : BaseQuickAdapter<RefundDetails.ApplyVo, BaseViewHolder>(2131558625, null) {
        override fun convert(holder: BaseViewHolder, item: RefundDetails.ApplyVo) {
            val considerApply = activity.viewModel.selectedApply.value == item
            val textView = holder.itemView as TextView
            textView.text = item.applyDate
            if (considerApply) {
                textView.setTextColorRes(2131100371)
                textView.setBackgroundResource(2131230874)
            } else {
                textView.setTextColorRes(2131099708)
                textView.setBackgroundResource(2131230863)
            }
            // Every date row is clickable, whether it is selected or not.
            textView.setOnClickListener(ClickDispatcher(activity, 13, item))
        }
    }

    fun showTipText() {
        // Later checks override earlier ones, so the precedence is refund guide, then reject tip,
        // then review progress, then the page notice; e.g. an apply with both a reject tip and a
        // guide shows the guide.
        val selectedApply = viewModel.selectedApply.value
        val pageNotice = viewModel.pageNotice.value

        var tipTitle = "温馨提示："
        // With no notice and no apply tip, the default title stays over empty text.
        var tipContent: String = pageNotice?.content ?: ""
        selectedApply?.let { apply ->
            val examineProgressTip = apply.examineProgressTip
            if (!examineProgressTip.isNullOrEmpty()) {
                tipTitle = "退款审核进度："
                tipContent = examineProgressTip
            }
            val rejectTip = apply.rejectTip
            if (!rejectTip.isNullOrEmpty()) {
                tipTitle = "拒绝原因："
                tipContent = rejectTip
            }
            val refundGuide = apply.refundGuide
            if (!refundGuide.isNullOrEmpty()) {
                tipTitle = "退款指引："
                tipContent = refundGuide
            }
        }

        binding.tipLabel.text = tipTitle
        // The content is parsed as HTML; the clickable flag and LinkTouchMethod let links in it
        // respond to touches.
        binding.tipText.text = tipContent.parseAsHtml()
        binding.tipText.isClickable = true
        binding.tipText.movementMethod = LinkTouchMethod.getInstance()
    }

    companion object {
        const val defaultPageType = 0
        const val DEFAULT_PAGE_TYPE = 0
        const val DEFAULT_FLAG = 0
        // pageType values of the payment info page's refund buttons (RefundApplyActivity there)
        const val TYPE_REFUND_APPLY = 0
        const val TYPE_REFUND_DETAIL = 1
        const val TYPE_REFUND_LIST = 1
        /**
         * The extras use the same keys the lazy properties read, and null strings are stored and
         * read back as null. With a launcher, the caller receives the result through it; otherwise
         * the activity is started plainly.
         */
        fun start(
            context: Context,
            pageType: Int,
            bizDataSource: String?,
            bizId: String?,
            bizType: String?,
            organCode: String?,
            cardNo: String? = null,
            pmiNo: String? = null,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, RefundActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "pageType" to pageType,
                    "bizDataSource" to bizDataSource,
                    "bizId" to bizId,
                    "bizType" to bizType,
                    "cardNo" to cardNo,
                    "organCode" to organCode,
                    "pmiNo" to pmiNo
                )
            )
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /** The same start under the name the payment info page's click listener calls. */
    object Launcher {
        /**
         * JvmStatic makes this a static method on Launcher for Java callers; the arguments are
         * forwarded in the same order, organCode before cardNo.
         */
        @JvmStatic
        fun start(
            context: Context, pageType: Int, bizDataSource: String?, bizId: String?, bizType: String?,
            organCode: String?, cardNo: String?, pmiNo: String?, launcher: ActivityResultLauncher<Intent>?
        ) = RefundActivity.start(context, pageType, bizDataSource, bizId, bizType, organCode, cardNo, pmiNo, launcher)
    }

    /**
     * Finishes the activity on any dismissal of the consent popup, unless the popup's confirm
     * listener set the shared flag first.
     */
    class ConsentExitCallback(private val flag: BooleanRef, private val activity: RefundActivity) : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            if (!flag.element) {
                activity.finish()
            }
        }
    }
}
