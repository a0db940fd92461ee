/*
 * Request body that carries only oeorderId, given once through the constructor.
 */
package info.cd120.two.base.api.model.medical.order;

import info.cd120.two.base.api.model.BaseRequest;

public class OEOrderIdReq extends BaseRequest {
    private String oeorderId;

    public OEOrderIdReq(String oeorderId) {
        this.oeorderId = oeorderId;
    }
}
