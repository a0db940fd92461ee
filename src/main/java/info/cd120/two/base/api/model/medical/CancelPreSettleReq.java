/*
 * Request carrying a single dealSeq value, fixed at construction because the class offers no
 * setter.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.BaseRequest;

public class CancelPreSettleReq extends BaseRequest {
    private String dealSeq;

    public CancelPreSettleReq(String dealSeq) {
        this.dealSeq = dealSeq;
    }
}
