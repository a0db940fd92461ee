/*
 * BaseRequest subclass with one nullable admId, same shape as QuerySessionSurplusReq.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QuerySpecialServiceReq(
    val admId: String?
) : BaseRequest()
