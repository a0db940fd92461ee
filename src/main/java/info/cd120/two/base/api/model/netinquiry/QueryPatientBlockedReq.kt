/*
 * BaseRequest subclass pairing a nullable patientId with a nullable personnelId.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QueryPatientBlockedReq(
    val patientId: String?,
    val personnelId: String?
) : BaseRequest()
