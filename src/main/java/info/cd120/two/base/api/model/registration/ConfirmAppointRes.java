/*
 * Mutable bean of ten fields, each with a plain getter and setter and no checks or derived values.
 * Its string fields line up with later requests: appointmentId matches the argument
 * CancelAppointReq takes, and organCode, patientId, poolStartTime, poolEndTime and sysScheduleId
 * match, by name and String type, the five arguments of QueryLotteryReq's constructor. A result
 * can therefore supply every value a lottery query needs, but pass poolEndTime and poolStartTime
 * in that constructor's order.
 */
package info.cd120.two.base.api.model.registration;

public class ConfirmAppointRes {

    /**
     * The four int fields default to 0 when unset, so inside this class a real 0 cannot be told
     * apart from a missing value.
     */
    private int selResultBySGap;
    private int selResultBySAfter;
    private String organCode;
    private int resultTheoryTime;
    private String appointmentId;
    private int selResultMaxTime;
    private String patientId;
    /**
     * Pool times are kept as raw strings; nothing here parses or compares them, so
     * start-before-end is not enforced.
     */
    private String poolEndTime;
    private String sysScheduleId;
    private String poolStartTime;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPoolEndTime() {
        return poolEndTime;
    }

    public String getPoolStartTime() {
        return poolStartTime;
    }

    public int getResultTheoryTime() {
        return resultTheoryTime;
    }

    public int getSelResultBySAfter() {
        return selResultBySAfter;
    }

    public int getSelResultBySGap() {
        return selResultBySGap;
    }

    public int getSelResultMaxTime() {
        return selResultMaxTime;
    }

    public String getSysScheduleId() {
        return sysScheduleId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPoolEndTime(String poolEndTime) {
        this.poolEndTime = poolEndTime;
    }

    public void setPoolStartTime(String poolStartTime) {
        this.poolStartTime = poolStartTime;
    }

    public void setResultTheoryTime(int resultTheoryTime) {
        this.resultTheoryTime = resultTheoryTime;
    }

    public void setSelResultBySAfter(int selResultBySAfter) {
        this.selResultBySAfter = selResultBySAfter;
    }

    public void setSelResultBySGap(int selResultBySGap) {
        this.selResultBySGap = selResultBySGap;
    }

    public void setSelResultMaxTime(int selResultMaxTime) {
        this.selResultMaxTime = selResultMaxTime;
    }

    public void setSysScheduleId(String sysScheduleId) {
        this.sysScheduleId = sysScheduleId;
    }

}
