/*
 * Request that pairs a source card number and source organ code with a target organ code, a
 * patType and a patientName. The constructor sets all five once, and this class offers no
 * accessors.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

public class SyncCardByCardNoReq extends BaseRequest {

    private String sourceCardNo;
    private String sourceOrganCode;
    private String targetOrganCode;
    private String patType;
    private String patientName;

    public SyncCardByCardNoReq(String sourceCardNo, String sourceOrganCode, String targetOrganCode,
                               String patType, String patientName) {
        this.sourceCardNo = sourceCardNo;
        this.sourceOrganCode = sourceOrganCode;
        this.targetOrganCode = targetOrganCode;
        this.patType = patType;
        this.patientName = patientName;
    }
}
