/*
 * Holds one diagnosis push with its order description: visit number, order text, diagnosis, push
 * time and transaction id. It also carries the IMMessage kept by PortraitSysMsg, and ordering
 * comes from that message's date rather than from pushTime.
 */
package info.cd120.two.base.api.model.im;

/**
 * 实体类：诊断信息
 */
public class ArcMsg extends PortraitSysMsg {
    private String admId;            // 就诊号
    private String arcDesc;          // 医嘱描述
    private String diagnostic;       // 诊断描述，诊断名称
    /**
     * A primitive long, so an unset push time reads as 0 rather than null.
     */
    private long pushTime;        // 发送消息时间
    private String transactionId;   // 开药记录Id

    public String getAdmId() {
        return admId;
    }

    public String getArcDesc() {
        return arcDesc;
    }

    public String getDiagnostic() {
        return diagnostic;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAdmId(String admId) {
        this.admId = admId;
    }

    public void setArcDesc(String arcDesc) {
        this.arcDesc = arcDesc;
    }

    public void setDiagnostic(String diagnostic) {
        this.diagnostic = diagnostic;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
