/*
 * Holds one item's refund state as an immutable data class; every field is nullable, so missing
 * values stay null.
 */
package info.cd120.two.base.api.model.order

/**
 * Unlike the Int quantities, applyRefundQuantity is typed Float.
 */
data class RefundItem(
    val enabledRefund: Boolean?,
    val executeStatus: String?,
    val itemId: String?,
    val name: String?,
    val paidAmount: Float?,
    val paidQuantity: Int?,
    val price: String?,
    val refundAmount: Float?,
    val refundQuantity: Int?,
    val refundStatus: String?,
    val refundStatusName: String?,
    val rejectReason: String?,
    val applyRefundAmount: Float?,
    //申请退款数量
    val applyRefundQuantity: Float?,
    val canNotRefundReason: String?,
    val canNotRefundTag: String?
)
