/*
 * Sends a read request built from id and msgId, which may be null, through the shared
 * NetInquiryApiService instance. The response is ignored.
 */
package app.chat2

import info.cd120.two.base.api.model.netinquiry.IMMsgReadReq
import info.cd120.two.base.api.service.NetInquiryApiService

suspend fun imMsgReadCoroutine(id: String, msgId: Long?) {
    val api: NetInquiryApiService = NetInquiryApiService.instance
    val msgReadReq = IMMsgReadReq(id, msgId)
    api.markIMMessageRead(msgReadReq)
}
