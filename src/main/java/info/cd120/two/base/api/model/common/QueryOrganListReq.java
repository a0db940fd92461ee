/*
 * Request pairing the running app's version name with a data version code given by the caller.
 */
package info.cd120.two.base.api.model.common;

import com.blankj.utilcode.util.AppUtils;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryOrganListReq extends BaseRequest {

    /**
     * Evaluated for each new instance, after super() and before the constructor body runs.
     */
    private String appVersionCode = AppUtils.getAppVersionName();
    private String dataVersionCode;

    public QueryOrganListReq(String dataVersionCode) {
        super();
        this.dataVersionCode = dataVersionCode;
    }
}
