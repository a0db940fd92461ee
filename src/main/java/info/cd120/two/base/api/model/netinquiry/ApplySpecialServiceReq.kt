package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

/**
 * 申请特需
 */
data class ApplySpecialServiceReq(
    /// 会话id
    val admId:String?,
    /// 申请的特需服务编码
    val applyService:String?
): BaseRequest()
