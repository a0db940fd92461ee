/*
 * Response holding a nullable integer follow status; no status meanings are defined here.
 */
package info.cd120.two.base.api.model.common

data class FollowStatusRes(
    /**
     * 关注状态
     */
    val status: Int?
)
