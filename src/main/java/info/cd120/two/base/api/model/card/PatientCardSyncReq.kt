/*
 * Request holding nullable organCode and patientId, built on BaseRequest.
 */
package info.cd120.two.base.api.model.card

import info.cd120.two.base.api.model.BaseRequest

data class PatientCardSyncReq(
    val organCode: String?,
    val patientId: String?
) : BaseRequest()
