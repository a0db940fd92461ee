/*
 * Unpaid-detail request fixed entirely by one five-argument constructor.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryUnpaidInfoReq extends BaseRequest {

    private String cardId;
    private String outPatientId;
    private String admId;
    private String orderNo;
    private String organCode;

    /**
     * Argument order (card, organ code, outpatient id, order no, adm id) differs from the field
     * order above; because all five are Strings, swapped arguments compile silently, so check call
     * sites when editing.
     */
    public QueryUnpaidInfoReq(String cardId, String organCode, String outPatientId, String orderNo, String admId) {
        this.cardId = cardId;
        this.organCode = organCode;
        this.outPatientId = outPatientId;
        this.orderNo = orderNo;
        this.admId = admId;
    }
}
