/*
 * Request model naming one appointment by its ID within an organ; both values are fixed by the
 * constructor and the class exposes no accessors.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 挂号预约详情查询
 */

public class QueryOrderInfoReq extends BaseRequest {
    private String appointmentId;
    private String organCode;


    public QueryOrderInfoReq(String appointmentId, String organCode) {
        this.appointmentId = appointmentId;
        this.organCode = organCode;
    }
}
