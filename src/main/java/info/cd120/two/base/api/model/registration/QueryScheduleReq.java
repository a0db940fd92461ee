/*
 * Schedule query request. organCode always holds "platform", because its initializer runs and no
 * code here reassigns it. The caller's organ goes in sourceOrganCode, together with the doctor,
 * first department and department entrance IDs.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 查询排班请求
 */

public class QueryScheduleReq extends BaseRequest {
    private String organCode = "platform";
    private String doctorId;
    private String sourceOrganCode;
    private String firstDeptId;
    private String deptEntranceId;

    public QueryScheduleReq(String doctorId, String sourceOrganCode, String firstDeptId, String deptEntranceId) {
        this.doctorId = doctorId;
        this.sourceOrganCode = sourceOrganCode;
        this.firstDeptId = firstDeptId;
        this.deptEntranceId = deptEntranceId;
    }
}
