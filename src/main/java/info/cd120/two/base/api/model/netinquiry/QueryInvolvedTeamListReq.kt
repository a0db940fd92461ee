/*
 * BaseRequest subclass carrying one nullable practitionerId and nothing else.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QueryInvolvedTeamListReq(
    val practitionerId: String?
) : BaseRequest()
