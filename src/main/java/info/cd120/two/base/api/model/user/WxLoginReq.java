/*
 * Request body for a login by code, with a device number and UUID; loginDeviceType stays "APP"
 * because the constructor never sets it.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class WxLoginReq extends BaseRequest {
    /**
     * code : string
     * loginDeviceNum : string
     * loginDeviceType : string
     * loginDeviceUUID : string
     */

    private String code;
    private String loginDeviceNum;
    private String loginDeviceType = "APP";
    private String loginDeviceUUID;

    /**
     * The code comes first, then the device number, then the UUID; all three are Strings, so
     * swapped arguments still compile.
     */
    public WxLoginReq(String code, String loginDeviceNum, String loginDeviceUUID) {
        this.code = code;
        this.loginDeviceNum = loginDeviceNum;
        this.loginDeviceUUID = loginDeviceUUID;
    }
}
