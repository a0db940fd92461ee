/*
 * Response model for inpatient prepayment details; every field, amounts included, is a nullable
 * String defaulting to null, so callers parse numbers themselves.
 */
package info.cd120.two.base.api.model.inpatient

import java.io.Serializable

class PrePayInfoRes : Serializable {
    //住院流水号
    var admId: String? = null
    //操作时间
    var payTime: String? = null
    //住院号
    var regNo: String? = null
    //科室
    var curentDept: String? = null
    //床位号
    var bedNo: String? = null
    //姓名
    var name: String? = null
    var admDate: String? = null
    //押金总额
    var totalAmount: String? = null
    //支付金额
    var payMoney: String? = null
    //余额
    var balance: String? = null
    var depositTotal: String? = null
    //退款信息
    var refundInfo: RefundInfo? = null

    /**
     * refundAmount is non-null, so a present refundInfo always carries an amount string.
     */
    data class RefundInfo (
        val refundAmount: String //可退款金额
    )
}
