package info.cd120.two.ui.payment.vm

import androidx.lifecycle.MutableLiveData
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
    var selectedReason: RefundReasonItem? = null

    /** 提交按钮是否可用 */
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val text = MutableLiveData<String>()

    /** 退款备注 */
    var remark: String? = null
    /** 退款明细列表 */
    val refundItems = MutableLiveData<List<RefundItem>>()

    /** 用户选中的退款项 */
    val selectedItems = MutableLiveData<Set<RefundItem>>()

    /** 页面提示信息 */
    val pageNotice = MutableLiveData<RefundPageNotice>()

    /** 加载状态 */
    val loading = MutableLiveData<Boolean>()

    /** 申请成功 */
    val applied = MutableLiveData<Boolean>()

    /** 退款详情结果 */
    val refundDetails = MutableLiveData<RefundDetails>()

    /** 退款详情-申请信息 */
    val applyInfo = MutableLiveData<RefundDetails.ApplyVo>()

    /** 错误提示 */
    val errorMessage = MutableLiveData<String>()

    // 申请退款参数
    var outpatientNo: String? = null
    /**
     * submitRefund does not check any of these; null values go into RefundApplyReq as they are.
     */
    var orderNo: String? = null
    var hisOrderNo: String? = null
    var patientId: String? = null
    var organCode: String? = null

    /**
     * 提交退款申请
     */
    fun submitRefund() {
        // The checks run in a fixed order: items first, then the reason. Only the first failure is
        // shown as a toast and no request is sent.
        val items = selectedItems.value
        // A null set and an empty set are both rejected.
        if (items.isNullOrEmpty()) {
            showToast("请选择退款项目")
            return
        }
        if (selectedReason == null) {
            showToast("请选择退款理由")
            return
        }

        // On success only applied is posted; the response body is ignored. selectedReason is
        // already known to be non-null here, so its code is always sent.
        request(
            "ppclient/orderMedicalRefund/apply",
            RefundApplyReq(
                outpatientNo,
                orderNo,
                hisOrderNo,
                patientId,
                organCode,
                items.map {
                    // Each selected item asks for its whole paidQuantity; no partial quantity is
                    // sent.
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
