/*
 * Request body with an appointment ID and organ code from the constructor, plus cancelType, which
 * the constructor always sets to 4.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

public class CancelAppointReq extends BaseRequest {

    // { cancelType: 4, appointmentId, organCode }

    private int cancelType; // 固定为4
    private String appointmentId; // 挂号ID
    private String organCode;

    public CancelAppointReq(String appointmentId, String organCode) {

        // cancelType has no getter or setter here, so 4 is the only value this class ever gives
        // it.
        this.cancelType = 4;

        this.appointmentId = appointmentId;
        this.organCode = organCode;

    }

}
