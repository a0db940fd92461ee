/*
 * Mutable holder for one appointment entry with fifteen String fields. It is created empty by the
 * implicit constructor and filled one field at a time through setters. Every value, dates, times
 * and IDs included, stays a String, so no parsing, formatting or validation happens here. Any
 * field left unset is null.
 */
package info.cd120.two.base.api.model.registration;

/**
 * No constructor is declared, so only the default no-argument one exists. Most request classes in
 * this package instead take all their values in their constructors.
 */
public class SpecAppointBean {
    private String admDate;
    private String admLocation;
    private String admTimeRange;
    /**
     * Stored independently of admTimeRange. Nothing derives this description from the range, so
     * the two are only as consistent as whatever set them.
     */
    private String admTimeRangeDescription;
    private String appointmentTime;
    private String deptName;
    private String doctorName;
    private String hisAppointmentId;
    private String hisPaPmiNo;
    private String organCode;
    private String organName;
    /**
     * processBizKey and processKey are separate fields, and setting one never touches the other.
     */
    private String processBizKey;
    private String processKey;
    private String scheduleType;
    /**
     * Same name and type as the sysScheduleId in ScheduleRes.ScheduleBean and the sysScheduleId
     * argument of QueryTimeScheduleReq.
     */
    private String sysScheduleId;

    public String getAdmDate() {
        return admDate;
    }

    public String getAdmLocation() {
        return admLocation;
    }

    public String getAdmTimeRange() {
        return admTimeRange;
    }

    public String getAdmTimeRangeDescription() {
        return admTimeRangeDescription;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHisAppointmentId() {
        return hisAppointmentId;
    }

    public String getHisPaPmiNo() {
        return hisPaPmiNo;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public String getProcessBizKey() {
        return processBizKey;
    }

    public String getProcessKey() {
        return processKey;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getSysScheduleId() {
        return sysScheduleId;
    }

    public void setAdmDate(String admDate) {
        this.admDate = admDate;
    }

    public void setAdmLocation(String admLocation) {
        this.admLocation = admLocation;
    }

    public void setAdmTimeRange(String admTimeRange) {
        this.admTimeRange = admTimeRange;
    }

    public void setAdmTimeRangeDescription(String admTimeRangeDescription) {
        this.admTimeRangeDescription = admTimeRangeDescription;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHisAppointmentId(String hisAppointmentId) {
        this.hisAppointmentId = hisAppointmentId;
    }

    public void setHisPaPmiNo(String hisPaPmiNo) {
        this.hisPaPmiNo = hisPaPmiNo;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setProcessBizKey(String processBizKey) {
        this.processBizKey = processBizKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setSysScheduleId(String sysScheduleId) {
        this.sysScheduleId = sysScheduleId;
    }
}
