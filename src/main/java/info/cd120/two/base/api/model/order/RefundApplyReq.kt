/*
 * Carries a refund application submission with the business identifiers, card and organ codes, and
 * the items to refund; pmiNo, refundReasonCode and applyUser default to null when omitted.
 */
package info.cd120.two.base.api.model.order

import info.cd120.two.base.api.model.BaseRequest

/**
 * 申请退款-提交申请
 */
data class RefundApplyReq(
        val bizDataSource: String?,
        val bizId: String?,
        val bizType: String?,
        val cardNo: String?,
        val organCode: String?,
        val itemList: List<RefundApplyReq.Item>?,
        val pmiNo: String? = null,
        val refundReasonCode: String? = null,
        val applyUser: String? = null
) : BaseRequest() {
    /**
     * Each entry pairs an itemId with the quantity to refund, and both fields may be null.
     */
    data class Item(
            val applyRefundQuantity: Int?,
            val itemId: String?
    )
}
