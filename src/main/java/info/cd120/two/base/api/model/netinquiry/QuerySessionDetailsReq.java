/*
 * Request holding a single admId, set in the constructor and never changed.
 */
package info.cd120.two.base.api.model.netinquiry;

import info.cd120.two.base.api.model.BaseRequest;

public class QuerySessionDetailsReq extends BaseRequest {

    private String admId;

    public QuerySessionDetailsReq(String admId) {
        this.admId = admId;
    }
}
