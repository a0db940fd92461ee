/*
 * Request for the recharge amounts offered by one organization; organCode may be null.
 */
package info.cd120.two.base.api.model.inpatient

import info.cd120.two.base.api.model.BaseRequest

data class RechargeAmountListReq(
    val organCode: String?
) : BaseRequest()
