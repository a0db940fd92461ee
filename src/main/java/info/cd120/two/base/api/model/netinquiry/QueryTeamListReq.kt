/*
 * BaseRequest subclass whose single field is a nullable organCode string.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QueryTeamListReq(
    val organCode: String?
) : BaseRequest()
