/*
 * Request that passes the constant EHOS_PATIENT to BaseRequest's one-argument constructor.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryIMLoginReq extends BaseRequest {

    public QueryIMLoginReq() {
        super("EHOS_PATIENT");
    }

}
