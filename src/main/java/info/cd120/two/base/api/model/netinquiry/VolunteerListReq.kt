/*
 * Paged request where pageNum and pageSize are required, while the query and its statusList may be
 * null.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class VolunteerListReq(
    val pageNum: Int,
    val pageSize: Int,
    val query: Query?
) : BaseRequest() {

    data class Query(
        val statusList: List<Int>?
    )

}
