/*
 * Forwards the send-failure report to the helper's common API and ignores the response.
 */
package app.chat2

import info.cd120.two.base.api.model.im.IMSendMsgFailReportReq

suspend fun reportMsgSendFailCoroutine(chat: ChattingMediaHelper, req: IMSendMsgFailReportReq) {
    chat.commonApi.value.reportIMSendMsgFailed(req)
}
