package info.cd120.two.base.api.model.order

import info.cd120.two.base.api.model.BaseRequest

/**
 * 详情退款-查询可退项目
 */
data class QueryRefundItemReq(
        val bizDataSource: String?,
        val bizId: String?,
        val bizType: String?,
        val cardNo: String?,
        val organCode: String?
) : BaseRequest()
