/*
 * Request whose only own field is the constant client code PATIENT.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryMsgReadReq extends BaseRequest {

    private String clientCode = "PATIENT";

}
