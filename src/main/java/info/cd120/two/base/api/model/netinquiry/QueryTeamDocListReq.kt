/*
 * BaseRequest subclass with one nullable practitionerId, same shape as QueryInvolvedTeamListReq.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QueryTeamDocListReq(
    val practitionerId: String?
) : BaseRequest()
