/*
 * Requests the discharge details of one visit.
 */
package info.cd120.two.base.api.model.inpatient

import info.cd120.two.base.api.model.BaseRequest

/**
 * admId can't be null and is fixed at construction.
 */
data class DischargeDetailReq(
        val admId:String // 就诊号
): BaseRequest()
