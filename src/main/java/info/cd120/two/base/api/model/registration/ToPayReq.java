/*
 * Payment request naming an appointment, an order type and an organ; all three are set once in the
 * constructor and have no accessors.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 去支付
 */

public class ToPayReq extends BaseRequest {
    private String appointmentId;
    private String orderType;
    private String organCode;

    public ToPayReq(String appointmentId, String orderType, String organCode) {
        this.appointmentId = appointmentId;
        this.orderType = orderType;
        this.organCode = organCode;
    }
}
