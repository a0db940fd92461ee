/*
 * Request body for fetching message settings, with clientCode defaulting to "PATIENT".
 */
package info.cd120.two.base.api.model.user

import info.cd120.two.base.api.model.BaseRequest

data class FetchMsgSetReq(
    val clientCode: String = "PATIENT" // 客户端
) : BaseRequest()
