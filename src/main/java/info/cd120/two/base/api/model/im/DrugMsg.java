/*
 * Carries a prescription push: visit number, diagnosis and drug descriptions, main document number
 * and next follow-up date. It also holds the IMMessage kept by PortraitSysMsg, which supplies its
 * ordering time.
 */
package info.cd120.two.base.api.model.im;

/**
 * 实体类：处方信息
 */
public class DrugMsg extends PortraitSysMsg {
    private String admId;           // 就诊号
    private String diagnosticDesc;    // 诊断描述
    private String drugDesc;          // 药品描述
    private String mainId;            // 主单据号
    /**
     * Kept as a raw string that nothing here parses or checks, so any format rules fall to whoever
     * reads it.
     */
    private String obtainDate;          // 下次复诊时间

    public String getAdmId() {
        return admId;
    }

    public String getDiagnosticDesc() {
        return diagnosticDesc;
    }

    public String getDrugDesc() {
        return drugDesc;
    }

    public String getMainId() {
        return mainId;
    }

    public String getObtainDate() {
        return obtainDate;
    }

    public void setAdmId(String admId) {
        this.admId = admId;
    }

    public void setDiagnosticDesc(String diagnosticDesc) {
        this.diagnosticDesc = diagnosticDesc;
    }

    public void setDrugDesc(String drugDesc) {
        this.drugDesc = drugDesc;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setObtainDate(String obtainDate) {
        this.obtainDate = obtainDate;
    }
}
