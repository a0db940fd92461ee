/*
 * Request keyed by an organ code and a sysScheduleId, the same pair of fields that each
 * ScheduleRes.ScheduleBean carries; both are fixed at construction.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 查询分时排班
 */

public class QueryTimeScheduleReq extends BaseRequest {
    private String organCode;
    private String sysScheduleId;

    public QueryTimeScheduleReq(String organCode, String sysScheduleId) {
        this.organCode = organCode;
        this.sysScheduleId = sysScheduleId;
    }
}
