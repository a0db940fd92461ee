/*
 * Request carrying a constant type of APP on top of BaseRequest.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryGraphCodeReq extends BaseRequest {
    private String type = "APP";
}
