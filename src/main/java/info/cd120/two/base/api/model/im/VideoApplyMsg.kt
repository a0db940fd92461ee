/*
 * A video-request PortraitSysMsg whose icon and bg are non-null Int values.
 */
package info.cd120.two.base.api.model.im

data class VideoApplyMsg(
    val admId: String?,
    val title: String?,
    val text: String?,
    val icon: Int,
    val bg: Int
) : PortraitSysMsg()
