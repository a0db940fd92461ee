/*
 * Carries the fields for confirming a booking. Four IDs are fixed at construction, three
 * verification strings are set afterwards through setters, and verifyImageCodeType starts preset
 * to APP.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

public class ConfirmAppointReq extends BaseRequest {

    //    { cardId, organCode, scheduleId, sysTimeArrangeId, verifyImageCodeType: "APP" }

    private String cardId; // 就诊卡Id

    private String organCode; // 医院Code

    private String scheduleId; // 排班Id

    private String sysTimeArrangeId;

    /**
     * The three sureOrderVerify fields start as null and are the only fields with getters and
     * setters, so callers fill them after constructing the request.
     */
    private String sureOrderVerify;
    private String sureOrderVerifyIndex;
    private String sureOrderVerifyInfo;

    private String verifyImageCodeType = "APP"; // 固定为APP

    /**
     * Sets only the four ID fields, and none of them can be read or changed later through this
     * class.
     */
    public ConfirmAppointReq(String cardId, String organCode, String scheduleId, String sysTimeArrangeId) {
        this.cardId = cardId;
        this.organCode = organCode;
        this.scheduleId = scheduleId;
        this.sysTimeArrangeId = sysTimeArrangeId;
    }

    public String getSureOrderVerify() {
        return sureOrderVerify;
    }

    public String getSureOrderVerifyIndex() {
        return sureOrderVerifyIndex;
    }

    public String getSureOrderVerifyInfo() {
        return sureOrderVerifyInfo;
    }

    public void setSureOrderVerify(String sureOrderVerify) {
        this.sureOrderVerify = sureOrderVerify;
    }

    public void setSureOrderVerifyIndex(String sureOrderVerifyIndex) {
        this.sureOrderVerifyIndex = sureOrderVerifyIndex;
    }

    public void setSureOrderVerifyInfo(String sureOrderVerifyInfo) {
        this.sureOrderVerifyInfo = sureOrderVerifyInfo;
    }
}
