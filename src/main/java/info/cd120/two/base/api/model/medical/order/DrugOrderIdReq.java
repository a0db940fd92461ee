/*
 * Request body that carries only a main id, given once through the constructor.
 */
package info.cd120.two.base.api.model.medical.order;

import info.cd120.two.base.api.model.BaseRequest;

public class DrugOrderIdReq extends BaseRequest {
    private String mainId;

    public DrugOrderIdReq(String mainId) {
        this.mainId = mainId;
    }
}
