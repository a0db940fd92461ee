/*
 * This request pairs an actionType code with a nullable practitionerId and extends BaseRequest.
 */
package info.cd120.two.base.api.model.common

import info.cd120.two.base.api.model.BaseRequest

data class FollowDoctorReq(
    val actionType: Int,
    val practitionerId: String?
) : BaseRequest()
