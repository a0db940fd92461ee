/*
 * Request body that sets the receive status of one message type code.
 */
package info.cd120.two.base.api.model.user

import info.cd120.two.base.api.model.BaseRequest

data class MsgSetUpdateReq(
    val modelCode: String, //类型码
    val recStatus: Int //接收状态
) : BaseRequest()
