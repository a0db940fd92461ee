/*
 * Mutable request for a list of paid records, filtered by card, organ code, order type and a start
 * and end date.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * Has only the implicit no-argument constructor, so every field stays null until its setter is
 * called.
 */
public class QueryPaidListReq extends BaseRequest {

    private String cardId;
    private String organCode;
    /**
     * Both dates are plain Strings with no format check, and nothing compares startDate with
     * endDate, so a start after the end is stored as given.
     */
    private String endDate;
    private String startDate;
    private String orderType;

    public String getCardId() {
        return cardId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
