/*
 * Request carrying credNo, credTypeCode, organCode and patientName, with fields inherited from
 * BaseRequest.
 */
package info.cd120.two.base.api.model.card

import info.cd120.two.base.api.model.BaseRequest

data class CheckRegisterCardReq(
    val credNo: String?,
    val credTypeCode: String?,
    val organCode: String?,
    val patientName: String?

): BaseRequest()
