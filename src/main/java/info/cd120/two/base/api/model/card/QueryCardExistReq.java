/*
 * Request body asking whether a card exists. It is keyed by organCode and patientName, plus either
 * a card number or a credential number and type.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

//查询就诊卡是否存在
public class QueryCardExistReq extends BaseRequest {

    private String cardNo;
    private String credNo;
    private String credTypeCode;

    private String organCode;
    private String patientName;

    /**
     * Card-number form: credNo and credTypeCode stay null.
     */
    public QueryCardExistReq(String cardNo, String organCode, String patientName) {
        this.cardNo = cardNo;
        this.organCode = organCode;
        this.patientName = patientName;
    }

    /**
     * Credential form: cardNo stays null.
     */
    public QueryCardExistReq(String credNo, String credTypeCode, String organCode, String patientName) {
        this.credNo = credNo;
        this.credTypeCode = credTypeCode;
        this.organCode = organCode;
        this.patientName = patientName;
    }
}
