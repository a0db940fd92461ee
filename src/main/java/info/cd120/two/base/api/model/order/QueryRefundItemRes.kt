package info.cd120.two.base.api.model.order

/**
 * 详情退款-查询可退项目
 */
data class QueryRefundItemRes(
        val itemList: List<RefundItem>?,
        val organName: String?,
        val submitPopContent: String?,
)
