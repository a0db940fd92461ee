/*
 * Request whose four codes are each set once by the constructor and have no getters or setters.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryPageReq extends BaseRequest {

    private String appVersionCode;
    private String dataVersionCode;
    private String organCode;
    private String pageCode;

    /**
     * Arguments are stored as given, so null values pass through unchanged.
     */
    public QueryPageReq(String appVersionCode, String dataVersionCode, String organCode, String pageCode) {
        super();
        this.appVersionCode = appVersionCode;
        this.dataVersionCode = dataVersionCode;
        this.organCode = organCode;
        this.pageCode = pageCode;
    }
}
