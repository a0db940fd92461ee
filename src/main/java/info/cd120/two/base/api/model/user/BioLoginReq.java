/*
 * Request body for a login keyed by a biometric string and a device number; loginDeviceType stays
 * "APP" because the constructor never writes it.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class BioLoginReq extends BaseRequest {
    /**
     * loginDeviceNum : string
     * loginDeviceType : string
     */

    private String loginDeviceNum;
    private String loginDeviceType = "APP";
    private String biologyStr;

    public BioLoginReq(String loginDeviceNum, String biologyStr) {
        this.loginDeviceNum = loginDeviceNum;
        this.biologyStr = biologyStr;
    }
}
