/*
 * Response for whether a paid service can be bought: a result string plus config items, each
 * nesting usable time windows.
 */
package info.cd120.two.base.api.model.netinquiry

/**
 * 查询付费服务是否可购买 返回参数
 */
data class ServiceCanBuyRes(
    val result: String?,
    val serviceConfigItems: List<ServiceConfigItem>?
) {
    /**
     * Every field is nullable, so readers must handle missing usable, week or time lists.
     */
    data class ServiceConfigItem(
        val configItemId: String?,
        val usable: Int?,
        val usableTimes: List<UsableTime>?,
        val week: Int?
    )

    /**
     * Start and end times stay raw strings, unparsed.
     */
    data class UsableTime(
        val endTime: String?,
        val startTime: String?
    )
}
