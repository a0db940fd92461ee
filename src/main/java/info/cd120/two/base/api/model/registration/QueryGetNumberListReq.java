/*
 * Request body carrying only organCode, fixed by the constructor with no accessors or checks.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryGetNumberListReq extends BaseRequest {

    // 医院Code
    private String organCode;

    public QueryGetNumberListReq(String organCode) {
        this.organCode = organCode;
    }

}
