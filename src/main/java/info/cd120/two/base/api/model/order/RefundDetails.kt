/*
 * Models refund details for one organization: its code and name plus a nullable list of refund
 * applications, each able to report whether its refund has succeeded.
 */
package info.cd120.two.base.api.model.order

/**
 * 退款详情
 */
data class RefundDetails(
    val applyVoList: List<ApplyVo>?,
    val organCode: String?,
    val organName: String?
) {
    /**
     * A single refund application, with every field nullable, so any of them may be absent.
     */
    data class ApplyVo(
        val applyDate: String?,
        val applyId: String?,
        val applyRefundAmount: Float?,
        val applyStatus: String?,
        val applyStatusName: String?,
        val applyDateTime: String?,
        val itemVoList: List<RefundItem>?,
        val refundAmount: Float?,
        val refundChannelCode: String?,
        val refundChannelName: String?,
        val refundMethodCode: String?,
        val refundMethodName: String?,
        val refundDateTime: String?,
        val rejectDateTime: String?,
        val examineProgressTip: String?,
        val refundGuide: String?,
        val rejectTip: String?,
        val refundReason: String?,
        val refundReasonCode: String?,
    ) {
        /**
         * True only for the full or partial success status; a null status or any other value gives
         * false.
         */
        fun isRefunded() = applyStatus == "part_refund_success" || applyStatus == "refund_success"
    }
}
