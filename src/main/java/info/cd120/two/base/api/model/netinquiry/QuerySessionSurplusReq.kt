/*
 * BaseRequest subclass whose only field is a nullable admId string.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QuerySessionSurplusReq(
    val admId: String?
) : BaseRequest()
