/*
 * Request of four nullable Strings, including authCode and authKey, on BaseRequest.
 */
package info.cd120.two.base.api.model.card

import info.cd120.two.base.api.model.BaseRequest

data class UpdateContactPhoneReq(
    val authCode: String?,
    val authKey: String?,
    val cardId: String?,
    val phoneNum: String?
) : BaseRequest()
