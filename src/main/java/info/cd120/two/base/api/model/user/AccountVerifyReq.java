/*
 * Request body carrying an account number, a verification code with its key, a device number and a
 * vendor, all set once by the constructor and never read back through getters.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class AccountVerifyReq extends BaseRequest {
    /**
     * accountNo : string
     * authCode : string
     * authKey : string
     * deviceNumber : string
     * vendor : string
     */

    private String accountNo;
    private String authCode;
    private String authKey;
    private String deviceNumber;
    private String vendor;

    /**
     * All five parameters are Strings, so passing them in the wrong order still compiles.
     */
    public AccountVerifyReq(String accountNo, String authCode, String authKey, String deviceNumber, String vendor) {
        this.accountNo = accountNo;
        this.authCode = authCode;
        this.authKey = authKey;
        this.deviceNumber = deviceNumber;
        this.vendor = vendor;
    }
}
