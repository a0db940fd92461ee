/*
 * Request body carrying only organCode, set once in the constructor and never checked for null.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryDeptOptionReq extends BaseRequest {

    // {organCode}

    private String organCode;

    public QueryDeptOptionReq(String organCode) {
        this.organCode = organCode;
    }

}
