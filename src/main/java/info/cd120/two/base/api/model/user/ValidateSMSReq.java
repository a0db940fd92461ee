/*
 * Request body for checking a text-message code, carrying a phone number, the code and its key.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class ValidateSMSReq extends BaseRequest {
    /**
     * authCode : string
     * authKey : string
     * phoneNum : string
     */

    private String authCode;
    private String authKey;
    private String phoneNum;

    /**
     * The phone number comes first, unlike the field order; all three are Strings, so a swap still
     * compiles.
     */
    public ValidateSMSReq(String phoneNum, String authCode, String authKey) {
        this.phoneNum = phoneNum;
        this.authCode = authCode;
        this.authKey = authKey;
    }
}
