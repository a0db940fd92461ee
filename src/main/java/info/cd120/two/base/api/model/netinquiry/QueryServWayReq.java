/*
 * Request keyed by organisation, practitioner and service code, all set once in the constructor
 * and never changed afterwards.
 */
package info.cd120.two.base.api.model.netinquiry;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryServWayReq extends BaseRequest {

    private String organCode;

    private String practitionerId;

    private String servCode;

    /**
     * Takes organCode first, which is the reverse of QueryDoctorReq's argument order.
     */
    public QueryServWayReq(String organCode, String practitionerId, String servCode) {
        this.organCode = organCode;
        this.practitionerId = practitionerId;
        this.servCode = servCode;
    }
}
