/*
 * BaseRequest subclass wrapping a single nullable tobeAddAdmPeopleOrgan string value.
 */
package info.cd120.two.base.api.model.card

import info.cd120.two.base.api.model.BaseRequest

data class QueryTobeAddReq(val tobeAddAdmPeopleOrgan: String?) : BaseRequest()
