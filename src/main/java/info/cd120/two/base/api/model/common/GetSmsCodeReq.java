/*
 * Request for an SMS code sent to a phone number with a template code. busiCode and clientId start
 * with fixed defaults, and needCheck stays false unless the three-argument constructor sets it.
 * Only busiCode can be changed after construction.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class GetSmsCodeReq extends BaseRequest {

    private String busiCode = "hxfy_account";

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    private String clientId = "YOUR_CLIENT_ID";
    private boolean needCheck = false;
    private String phoneNum;
    private String tempCode;

    public GetSmsCodeReq(String phoneNum, String tempCode) {
        this.phoneNum = phoneNum;
        this.tempCode = tempCode;
    }

    public GetSmsCodeReq(String phoneNum, String tempCode, boolean needCheck) {
        this.phoneNum = phoneNum;
        this.tempCode = tempCode;
        this.needCheck = needCheck;
    }
}
