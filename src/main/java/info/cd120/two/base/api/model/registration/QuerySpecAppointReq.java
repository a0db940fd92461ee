/*
 * Request model pairing an organ code with a card ID; both are set once by the constructor and
 * exposed by no accessor.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 专家预约
 */

public class QuerySpecAppointReq extends BaseRequest {
    private String organCode;
    private String cardId;

    public QuerySpecAppointReq(String organCode, String cardId) {
        this.organCode = organCode;
        this.cardId = cardId;
    }
}
