/*
 * Request carrying a department type and an organisation code, plus a service code that defaults
 * to "zxmz" unless the three-argument constructor replaces it.
 */
package info.cd120.two.base.api.model.netinquiry;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryDeptReq extends BaseRequest {

    private String deptType;

    private String organCode;

    private String servCode = "zxmz";

    /**
     * Leaves servCode at its default value.
     */
    public QueryDeptReq(String deptType, String organCode) {
        this.deptType = deptType;
        this.organCode = organCode;
    }

    public QueryDeptReq(String deptType, String organCode, String servCode) {
        this.deptType = deptType;
        this.organCode = organCode;
        this.servCode = servCode;
    }
}
