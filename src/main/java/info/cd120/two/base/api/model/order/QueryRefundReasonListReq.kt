package info.cd120.two.base.api.model.order

import info.cd120.two.base.api.model.BaseRequest

/**
 * 原因列表-查询内容
 */
data class QueryRefundReasonListReq(
        val cardNo: String?,
        val organCode: String?,
        val pmiNo: String?,
) : BaseRequest()
