/*
 * Request for one card holder's inpatient prepayment details at an organization, built on
 * BaseRequest.
 */
package info.cd120.two.base.api.model.inpatient

import info.cd120.two.base.api.model.BaseRequest

data class PrePayInfoReq(
    val organCode: String?,
    val cardNo: String?
) : BaseRequest()
