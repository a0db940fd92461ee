/*
 * Mutable request for a list of unpaid records, keyed by card, organ code and order type.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * Only the implicit no-argument constructor exists, so all three fields read null until set, and
 * no setter validates its input.
 */
public class QueryUnpaidListReq extends BaseRequest {

    private String cardId;
    private String organCode;
    private String orderType;

    public String getCardId() {
        return cardId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

}
