/*
 * Request body for registration, carrying the account, password, verification code and key, and
 * device number; accountType stays 0 and registerDeviceType stays "APP" because nothing writes
 * them.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class RegReq extends BaseRequest {
    /**
     * accountNo : string
     * accountType : 0
     * authCode : string
     * authKey : string
     * deviceNumber : string
     * password : string
     * registerDeviceType : string
     */

    private String accountNo;
    private int accountType = 0;
    private String authCode;
    private String authKey;
    private String deviceNumber;
    private String password;
    private String registerDeviceType = "APP";

    /**
     * The password comes second, before the code and key; all five are Strings, so a wrong order
     * still compiles.
     */
    public RegReq(String accountNo, String password, String authCode, String authKey, String deviceNumber) {
        this.accountNo = accountNo;
        this.password = password;
        this.authCode = authCode;
        this.authKey = authKey;
        this.deviceNumber = deviceNumber;
    }
}
