/*
 * Request body for doctor-list options. The constructors are its only way to assign values, and
 * they set only organCode and, through the second constructor, isSpecDeptEntrance.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryDocListOptionReq extends BaseRequest {
    private String organCode;
    private String deptId;
    private String selectionTypeId;
    private String keyWord;
    private String bizIndex;
    private String regTitleId;  // 职称

    private boolean isSpecDeptEntrance;

    /**
     * Leaves isSpecDeptEntrance false and the four filter strings null.
     */
    public QueryDocListOptionReq(String organCode) {
        this.organCode = organCode;
    }

    public QueryDocListOptionReq(String organCode, boolean isSpecDeptEntrance) {
        this.organCode = organCode;
        this.isSpecDeptEntrance = isSpecDeptEntrance;
    }
}
