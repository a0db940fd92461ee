/*
 * Request body for moving an account to a new number, with a verification code and its key;
 * accountType stays 0 because the constructor sets only the other three fields.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class ChangePhoneReq extends BaseRequest {
    /**
     * accountNoNew : string
     * accountType : 0
     * authCode : string
     * authKey : string
     */

    private String accountNoNew;
    private int accountType = 0;
    private String authCode;
    private String authKey;

    public ChangePhoneReq(String accountNoNew, String authCode, String authKey) {
        this.accountNoNew = accountNoNew;
        this.authCode = authCode;
        this.authKey = authKey;
    }
}
