/*
 * Request built from four caller-supplied identifiers through its one constructor; orderTypeCode
 * is not among the parameters.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.BaseRequest;

public class CreatePayOrderReq extends BaseRequest {
    /**
     * Preset to "self" for every instance, since no member of the class reassigns it.
     */
    private String orderTypeCode = "self";
    private String cardId;
    private String organCode;
    private String admId;
    private String orderNo;

    public CreatePayOrderReq(String cardId, String organCode, String admId, String orderNo) {
        this.cardId = cardId;
        this.organCode = organCode;
        this.admId = admId;
        this.orderNo = orderNo;
    }
}
