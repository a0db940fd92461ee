/*
 * Request body whose only value is requestType, fixed at "APP".
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class UnbindWxReq extends BaseRequest {
    /**
     * requestType : string
     */

    private String requestType = "APP";
}
