package info.cd120.two.base.api.model.common

import info.cd120.two.base.api.model.BaseRequest

/**
 * 医生关注状态请求参数
 */
data class FollowStatusReq(
    /**
     * 医生id
     */
    val practitionerId: String?
) : BaseRequest()
