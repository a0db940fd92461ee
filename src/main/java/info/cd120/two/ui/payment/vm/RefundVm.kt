/*
 * Holds a refund screen's state, which is either the apply page or the details page according to
 * isApply. On the apply page the screen fills the request fields and selections, then submitRefund
 * checks them and posts applied when the request's callback runs. On the details page,
 * refundDetails feeds applyRecords, and the chosen record sits in applyInfo. Many names are
 * aliases: the property pairs forward to the same backing var, and the LiveData aliases are the
 * same objects.
 */
package info.cd120.two.ui.payment.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import info.cd120.two.base.api.model.order.RefundApplyReq
import info.cd120.two.base.api.model.order.RefundDetails
import info.cd120.two.base.api.model.order.RefundItem
import info.cd120.two.base.api.model.order.RefundPageNotice
import info.cd120.two.base.api.model.order.RefundReasonItem
import info.cd120.two.base.common.BaseViewModel

/**
 * 退款申请 VM
 *
 * 负责提交退款申请
 */
class RefundVm : BaseViewModel() {

    /** 退款原因列表 */
    var refundReasons: List<RefundReasonItem>? = null

    /** 当前选中的退款原因 */
    @JvmField
    var selectedReason: RefundReasonItem? = null

    /** 提交按钮是否可用 */
    @JvmField
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    val text = MutableLiveData<String>()

    /** 退款备注 */
    var remark: String? = null
    /** 退款明细列表 */
    @JvmField
    val refundItems = MutableLiveData<List<RefundItem>>()

    /** 用户选中的退款项 */
    @JvmField
    val selectedItems = MutableLiveData<Set<RefundItem>>()

    /** 页面提示信息 */
    @JvmField
    val pageNotice = MutableLiveData<RefundPageNotice>()

    /** 加载状态 */
    @JvmField
    val loading = MutableLiveData<Boolean>()

    /** 申请成功 */
    @JvmField
    val applied = MutableLiveData<Boolean>()

    /** 退款详情结果 */
    @JvmField
    val refundDetails = MutableLiveData<RefundDetails>()

    /** 退款详情-申请信息 */
    @JvmField
    val applyInfo = MutableLiveData<RefundDetails.ApplyVo>()

    /** 错误提示 */
    @JvmField
    val errorMessage = MutableLiveData<String>()

    // 申请退款参数
    @JvmField
    var outpatientNo: String? = null
    @JvmField
    var orderNo: String? = null
    @JvmField
    var hisOrderNo: String? = null
    var patientId: String? = null
    /**
     * Has no alias and is sent as the apply request's fifth argument.
     */
    var organCode: String? = null

    // The request fields under the names the refund screen sets (bizDataSource/bizId/bizType/
    // cardNo are the first four fields of the apply request, pmiNo its seventh).
    var bizDataSource: String?
        get() = outpatientNo
        set(value) { outpatientNo = value }
    /**
     * Each property below reads and writes another var, so a value set under either name is what
     * gets sent.
     */
    var bizId: String?
        get() = orderNo
        set(value) { orderNo = value }
    var bizType: String?
        get() = hisOrderNo
        set(value) { hisOrderNo = value }
    var cardNo: String?
        get() = patientId
        set(value) { patientId = value }
    /**
     * pmiNo and remark share one var. Setting either overwrites the other, and the last value set
     * is what is sent as the remark.
     */
    var pmiNo: String?
        get() = remark
        set(value) { remark = value }
    var reasonList: List<RefundReasonItem>?
        get() = refundReasons
        set(value) { refundReasons = value }

    /** 机构名称（页面抬头） */
    @JvmField
    val message = MutableLiveData<String>()

    /** true: 申请退款页, false: 退款详情页 */
    @JvmField
    val isApply = MutableLiveData<Boolean>()

    /** 退款详情的各次申请；选中的一次即 applyInfo */
    @JvmField
    val applyRecords: LiveData<List<RefundDetails.ApplyVo>> = refundDetails.map { it.applyVoList ?: emptyList() }
    @JvmField
    val selectedApply = applyInfo
    @JvmField
    val applyLd = applyInfo
    @JvmField
    val refundItemLd = refundItems

    /** 申请提交成功 */
    @JvmField
    val submitResult = applied

    /**
     * 提交退款申请
     */
    fun submitRefund() {
        // Reads the selection once, so the check and the request both use this same snapshot.
        val items = selectedItems.value
        // A null or empty selection shows a toast and sends nothing.
        if (items.isNullOrEmpty()) {
            showToast("请选择退款项目")
            return
        }
        // Checked after the items, so when both are missing only the items toast appears.
        if (selectedReason == null) {
            showToast("请选择退款理由")
            return
        }

        // Argument order must match RefundApplyReq's constructor. Every field here is nullable
        // except the item list.
        request(
            "ppclient/orderMedicalRefund/apply",
            RefundApplyReq(
                outpatientNo,
                orderNo,
                hisOrderNo,
                patientId,
                organCode,
                items.map {
                    // Each selected item asks for its whole paidQuantity. For example, an item
                    // paid three times requests 3.
                    RefundApplyReq.Item(it.paidQuantity, it.itemId)
                },
                remark,
                selectedReason?.code,
            )
        ) { _: Any? ->
            applied.postValue(true)
        }
    }
}
