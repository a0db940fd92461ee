/*
 * Request to mark one message read; clientCode is fixed to PATIENT for every instance, and msgId
 * comes from the constructor.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class MarkMsgReadReq extends BaseRequest {

    private String clientCode = "PATIENT";
    private String msgId;

    public MarkMsgReadReq(String msgId) {
        this.msgId = msgId;
    }
}
