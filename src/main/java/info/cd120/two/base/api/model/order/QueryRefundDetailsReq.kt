package info.cd120.two.base.api.model.order

import info.cd120.two.base.api.model.BaseRequest

/**
 * 退款确认页-查询退款详情
 */
data class QueryRefundDetailsReq(
        val bizDataSource: String?,
        val bizId: String?,
        val bizType: String?,
        val organCode: String?,
) : BaseRequest()
