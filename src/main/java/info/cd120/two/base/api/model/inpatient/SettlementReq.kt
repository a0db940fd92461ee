/*
 * Settlement request whose fields are all nullable and default to null; the amount is a
 * BigDecimal, unlike the String amounts in PrePayInfoRes.
 */
package info.cd120.two.base.api.model.inpatient

import info.cd120.two.base.api.model.BaseRequest
import java.math.BigDecimal

class SettlementReq : BaseRequest() {
    var organCode: String? = null
    //预缴金id
    var dischargeId: String? = null
    //结算金额
    var settlementAmount: BigDecimal? = null
    /**
     * Per-item lines reuse OrderItemDetail.
     */
    var drugDetailVOList: List<OrderItemDetail>? = null
}
