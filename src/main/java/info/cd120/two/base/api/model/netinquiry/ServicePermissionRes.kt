package info.cd120.two.base.api.model.netinquiry

/**
 * 查询付费服务权限
 */
data class ServicePermissionRes(
    val action: String?,
    val notice: String?,
)
