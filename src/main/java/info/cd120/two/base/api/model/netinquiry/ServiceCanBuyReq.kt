package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

/**
 * 查询付费服务是否可购买 请求参数
 */
data class ServiceCanBuyReq(
    val practitionerId: String?,
    val servCode: String?
) : BaseRequest()
