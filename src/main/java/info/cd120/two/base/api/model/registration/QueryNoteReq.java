/*
 * Request model whose business code, key code and organ code are set only through the constructor;
 * the class has no getters or setters, so nothing here changes them after creation.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 查询是否停诊
 */

public class QueryNoteReq extends BaseRequest {
    private String businessCode;
    private String keyCode;
    private String organCode;

    public QueryNoteReq(String businessCode, String keyCode, String organCode) {
        this.businessCode = businessCode;
        this.keyCode = keyCode;
        this.organCode = organCode;
    }
}
