/*
 * Request body holding a main id, given through the constructor, and a store code preset to one
 * fixed value.
 */
package info.cd120.two.base.api.model.medical.order;

import info.cd120.two.base.api.model.BaseRequest;

public class CreateDrugOrderReq extends BaseRequest {
    private String storeCode = "HXMZYF";
    private String mainId;

    public CreateDrugOrderReq(String mainId) {
        this.mainId = mainId;
    }
}
