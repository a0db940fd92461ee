/*
 * BaseRequest subclass pairing a nullable practitionerId with a nullable servCode.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QueryServicePermissionReq(
    val practitionerId: String?,
    val servCode: String?
) : BaseRequest()
