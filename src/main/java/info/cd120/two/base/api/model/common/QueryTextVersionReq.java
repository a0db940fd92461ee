/*
 * Request carrying one textCode, which is set by the constructor and stored as given.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryTextVersionReq extends BaseRequest {

    private String textCode;

    public QueryTextVersionReq(String textCode) {
        super();
        this.textCode = textCode;
    }

}
