/*
 * Request body for listing cards under one organCode, with the inherited app and channel codes.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 就诊卡列表
 */
public class QueryCardListReq extends BaseRequest {

    private String organCode;

    public QueryCardListReq(String organCode) {
        this.organCode = organCode;
    }
}
