/*
 * Request built from a business sequence, image code, temp code and phone number, plus a constant
 * client id and a constant type of APP.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class ValidateGraphReq extends BaseRequest {
    private String bizSeq;
    private String clientId = "YOUR_CLIENT_ID";
    private String imageCode;
    private String phoneNum;
    private String tempCode;
    private String type = "APP";

    /**
     * Parameter order differs from field order: bizSeq, imageCode, tempCode, then phoneNum.
     */
    public ValidateGraphReq(String bizSeq, String imageCode, String tempCode, String phoneNum) {
        this.bizSeq = bizSeq;
        this.imageCode = imageCode;
        this.tempCode = tempCode;
        this.phoneNum = phoneNum;
    }
}
