/*
 * Request carrying one text code to look up configured text.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryConfigTextReq extends BaseRequest {
    private String textCode;

    public QueryConfigTextReq(String textCode) {
        this.textCode = textCode;
    }
}
