/*
 * Request of six nullable fields on BaseRequest; childSex is an Int, the rest Strings.
 */
package info.cd120.two.base.api.model.card

import info.cd120.two.base.api.model.BaseRequest

data class QueryDeliverRecordReq(
    val childBirth: String?,
    val childCredNo: String?,
    val childSex: Int?,
    val motherCredNo: String?,
    val motherName: String?,
    val organCode: String?
) : BaseRequest()
