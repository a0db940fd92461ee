package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

/**
 * 延迟申请请求
 */
data class DelayApplyReq(
    /// 会话id
    val admId:String?
): BaseRequest()
