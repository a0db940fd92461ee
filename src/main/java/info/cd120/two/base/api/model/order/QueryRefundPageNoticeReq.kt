package info.cd120.two.base.api.model.order

import info.cd120.two.base.api.model.BaseRequest

/**
 * 页面提示弹框-查询内容
 */
data class QueryRefundPageNoticeReq(
        val organCode: String?,
        val tipCode: String?
) : BaseRequest()
