/*
 * Request built from an organ code and a selection type ID, both fixed at construction; TreeRes
 * has a matching selectionTypeId field.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 查询科室树请求
 */

public class QueryTreeReq extends BaseRequest {
    private String organCode;
    private String selectionTypeId;

    public QueryTreeReq(String organCode, String selectionTypeId) {
        this.organCode = organCode;
        this.selectionTypeId = selectionTypeId;
    }
}
