/*
 * Request carrying admId and serviceType, both nullable, as a BaseRequest subtype.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class VideoInitReq(
    val admId: String?,

    val serviceType: String?
) : BaseRequest()
