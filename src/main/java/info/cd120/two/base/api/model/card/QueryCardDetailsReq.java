/*
 * Request body that identifies one card by cardId, plus the inherited app and channel codes.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryCardDetailsReq extends BaseRequest {

    private String cardId;

    public QueryCardDetailsReq(String cardId) {
        this.cardId = cardId;
    }
}
