/*
 * Carries a diagnosis push: visit number, diagnosis text and push time, with the IMMessage kept by
 * PortraitSysMsg, whose date, not pushTime, drives timeForOrder.
 */
package info.cd120.two.base.api.model.im;

/**
 * 实体类：诊断信息
 */
public class DiagnoseMsg extends PortraitSysMsg {
    private String admId;           // 就诊号
    private String diagnostic;     // 诊断描述，诊断名称
    /**
     * A primitive, so an unset value reads as 0.
     */
    private long pushTime;      // 发送消息时间

    public String getAdmId() {
        return admId;
    }

    public String getDiagnostic() {
        return diagnostic;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setAdmId(String admId) {
        this.admId = admId;
    }

    public void setDiagnostic(String diagnostic) {
        this.diagnostic = diagnostic;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }
}
