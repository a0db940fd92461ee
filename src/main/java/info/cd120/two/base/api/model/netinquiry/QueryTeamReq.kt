/*
 * BaseRequest subclass combining a nullable organCode with a nullable teamId.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QueryTeamReq(
    val organCode: String?,
    val teamId: String?
) : BaseRequest()
