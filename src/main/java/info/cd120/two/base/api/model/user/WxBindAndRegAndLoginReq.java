/*
 * Request body that binds, registers and logs in with one call, carrying the account, password,
 * device number and UUID, plus openId and unionId. loginDeviceType and weChatRequestType both stay
 * "APP" because the constructor leaves them untouched.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class WxBindAndRegAndLoginReq extends BaseRequest {
    /**
     * accountNo : string
     * loginDeviceNum : string
     * loginDeviceType : string
     * loginDeviceUUID : string
     * openId : string
     * password : string
     * unionId : string
     * weChatRequestType : string
     */

    private String accountNo;
    private String loginDeviceNum;
    private String loginDeviceType = "APP";
    private String loginDeviceUUID;
    private String openId;
    private String password;
    private String unionId;
    private String weChatRequestType = "APP";

    /**
     * Six String parameters in an order unlike the fields, with openId and unionId between
     * loginDeviceNum and loginDeviceUUID, so a misplaced argument still compiles.
     */
    public WxBindAndRegAndLoginReq(String accountNo, String password, String loginDeviceNum, String openId, String unionId, String loginDeviceUUID) {
        this.accountNo = accountNo;
        this.password = password;
        this.loginDeviceNum = loginDeviceNum;
        this.openId = openId;
        this.unionId = unionId;
        this.loginDeviceUUID = loginDeviceUUID;
    }
}
