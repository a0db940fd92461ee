package info.cd120.two.base.api.model.netinquiry

/**
 * 专属服务申请状态数据类
 */
data class SpacialServiceRes(
    val applyStatus: Int?,
    val specialService: String?,
    val specialTimes: Int?,
    val videoDuration: Int?
)
