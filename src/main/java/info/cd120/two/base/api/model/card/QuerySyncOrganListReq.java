/*
 * Request carrying a single card id that the constructor sets once and nothing in this class
 * changes.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

public class QuerySyncOrganListReq extends BaseRequest {

    private String cardId;

    public QuerySyncOrganListReq(String cardId) {
        this.cardId = cardId;
    }
}
