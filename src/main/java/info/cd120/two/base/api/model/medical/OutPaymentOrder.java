/*
 * Extends PayOrderInfo with one outPatientId field, read and written through a plain getter and
 * setter.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.common.PayOrderInfo;

public class OutPaymentOrder extends PayOrderInfo {
    private String outPatientId;

    public String getOutPatientId() {
        return outPatientId;
    }

    public void setOutPatientId(String outPatientId) {
        this.outPatientId = outPatientId;
    }

}
