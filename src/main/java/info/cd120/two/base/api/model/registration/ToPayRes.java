/*
 * Payment response that adds appointment ID, amount, creation timestamp, main ID and organ name to
 * the fields inherited from PayOrderInfo. One object therefore carries both the base payment data
 * and these extra values.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.common.PayOrderInfo;

/**
 * 去支付响应
 */

public class ToPayRes extends PayOrderInfo {
    /**
     * Primitive float, so it reads 0 when the value is absent.
     */
    private float amount;
    private String appointmentId;
    /**
     * Primitive long, so it reads 0 when absent; this class does not fix its unit.
     */
    private long createTimestamp;
    private String mainId;
    private String organName;

    public float getAmount() {
        return amount;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getMainId() {
        return mainId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
