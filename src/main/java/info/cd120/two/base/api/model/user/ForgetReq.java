/*
 * Request body for a password reset, carrying the account number, the new password, and a
 * verification code with its key.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class ForgetReq extends BaseRequest {
    /**
     * accountNo : string
     * authCode : string
     * authKey : string
     * passwordNew : string
     */

    private String accountNo;
    private String authCode;
    private String authKey;
    private String passwordNew;

    /**
     * The parameter order differs from the field order, with the new password second; all four are
     * Strings, so a swap still compiles.
     */
    public ForgetReq(String accountNo, String passwordNew, String authCode, String authKey) {
        this.accountNo = accountNo;
        this.passwordNew = passwordNew;
        this.authCode = authCode;
        this.authKey = authKey;
    }
}
