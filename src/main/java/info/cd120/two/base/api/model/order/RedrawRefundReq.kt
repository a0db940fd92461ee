package info.cd120.two.base.api.model.order

import info.cd120.two.base.api.model.BaseRequest

/**
 * 申请结果-重新发起退款
 */
data class RedrawRefundReq(
        val bizDataSource: String?,
        val bizId: String?,
        val bizType: String?,
        val applyId: String?
) : BaseRequest()
