/*
 * Request body holding only a biometric string, set once by the constructor with no getter.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryBioStatusReq extends BaseRequest {
    private String biologyStr;

    public QueryBioStatusReq(String biologyStr) {
        this.biologyStr = biologyStr;
    }
}
