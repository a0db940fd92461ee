/*
 * Settle-order request that needs only a card id, with its order type always preset.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.BaseRequest;

public class QuerySettleOrderReq extends BaseRequest {

    /**
     * Set by the field initializer before the constructor body runs, and no setter exists, so
     * every instance carries "ALL".
     */
    private String orderType = "ALL";
    private String cardId;

    public QuerySettleOrderReq(String cardId) {
        this.cardId = cardId;
    }
}
