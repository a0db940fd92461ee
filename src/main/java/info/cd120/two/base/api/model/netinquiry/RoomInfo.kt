/*
 * Plain data holder, not a BaseRequest; every field, including uid, is nullable.
 */
package info.cd120.two.base.api.model.netinquiry

data class RoomInfo(
    // 视频token
    val videoToken: String?,
    // 渠道名字
    val channelName: String?,
    // uid
    val uid: Long?,
    // 剩余时长
    val remainingVideoDuration: Int?
)
