/*
 * Request body of five strings, each set once by the constructor. The argument order matches the
 * field order in the comment below, with poolEndTime before poolStartTime. The types will not
 * catch swapped pool arguments because both are Strings.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryLotteryReq extends BaseRequest {

//        { organCode, patientId, poolEndTime, poolStartTime, sysScheduleId }

    private String organCode;   // 医院Code
    private String patientId;   // 就诊人Id
    private String poolEndTime; // 摇号结束时间
    private String poolStartTime; // 摇号开始时间
    private String sysScheduleId;  // 排班ID

    public QueryLotteryReq(String organCode, String patientId, String poolEndTime, String poolStartTime, String sysScheduleId) {
        this.organCode = organCode;
        this.patientId = patientId;
        this.poolEndTime = poolEndTime;
        this.poolStartTime = poolStartTime;
        this.sysScheduleId = sysScheduleId;
    }

}
