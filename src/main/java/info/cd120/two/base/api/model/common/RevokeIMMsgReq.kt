package info.cd120.two.base.api.model.common

import info.cd120.two.base.api.model.BaseRequest

/**
 * 撤回im消息体
 */
data class RevokeIMMsgReq(val msgId: String?) :
    BaseRequest("EHOS_PATIENT")
