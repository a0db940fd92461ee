package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

/**
 * 查询咨询是否有限制
 */
data class QueryConsultConstraintReq(
    /// 卡号
    val cardId:String?,
    /// 医生id
    val practitionerId:String?,
    /// 服务编码
    val servCode:String?,
): BaseRequest()
