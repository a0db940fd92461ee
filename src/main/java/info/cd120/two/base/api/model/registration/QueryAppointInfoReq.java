/*
 * Request body with two strings, organCode and sysScheduleId, both fixed by the constructor with
 * no getters, setters or null checks.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryAppointInfoReq extends BaseRequest {

    // { organCode, sysScheduleId }

    private String organCode; // 医院code
    private String sysScheduleId; // 排班Id

    public QueryAppointInfoReq(String organCode, String sysScheduleId) {
        this.organCode = organCode;
        this.sysScheduleId = sysScheduleId;
    }

}
