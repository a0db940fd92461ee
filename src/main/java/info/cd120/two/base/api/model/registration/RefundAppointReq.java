/*
 * Refund request for one appointment in an organ. refundType is set to 2 by its initializer and
 * has no setter, so every instance carries that value.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 挂号退号请求
 */

public class RefundAppointReq extends BaseRequest {
    private int refundType = 2;
    private String appointmentId;
    private String organCode;

    public RefundAppointReq(String appointmentId, String organCode) {
        this.appointmentId = appointmentId;
        this.organCode = organCode;
    }
}
