/*
 * Request body for password login, carrying the account, the password and two device identifiers;
 * loginDeviceType stays "APP" because the constructor never sets it.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class LoginReq extends BaseRequest {
    /**
     * accountNo : string
     * loginDeviceNum : string
     * loginDeviceType : string
     * loginDeviceUUID : string
     * password : string
     */

    private String accountNo;
    private String loginDeviceNum;
    private String loginDeviceType = "APP";
    private String loginDeviceUUID;
    private String password;

    /**
     * The password is the second argument, ahead of both device values; every parameter is a
     * String, so a wrong order compiles without error.
     */
    public LoginReq(String accountNo, String password, String loginDeviceNum, String loginDeviceUUID) {
        this.accountNo = accountNo;
        this.password = password;
        this.loginDeviceNum = loginDeviceNum;
        this.loginDeviceUUID = loginDeviceUUID;
    }
}
