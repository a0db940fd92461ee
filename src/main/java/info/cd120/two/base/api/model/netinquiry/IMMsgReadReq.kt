package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

/**
 * 标记消息已读的请求
 *
 * @property admId      会话id
 * @property msgTime    结束时间(实则只取从开始到这个时间已读)
 * @property userType   用户类型
 */
data class IMMsgReadReq(
    val admId:String?,
    val msgTime:Long?,
    val userType:Int = 0
): BaseRequest()
