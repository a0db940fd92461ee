/*
 * Request naming one practitioner within one organisation; both values are fixed at construction
 * because the class has no setters.
 */
package info.cd120.two.base.api.model.netinquiry;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryDoctorReq extends BaseRequest {

    private String practitionerId;

    private String organCode;

    public QueryDoctorReq(String practitionerId,String organCode) {
        this.practitionerId = practitionerId;
        this.organCode = organCode;
    }
}
