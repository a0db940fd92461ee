package info.cd120.two.base.api.model.medical

import info.cd120.two.base.api.model.BaseRequest

//获取等候号序信息
data class QueueQueryReq(
    val cardId: String?,
    val organCode: String?
) : BaseRequest()
