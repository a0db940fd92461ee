/*
 * Carries the details of one appointment as a flat set of text values, read and written only
 * through paired getters and setters. Every field is a String, including coordinates, cost and the
 * schedule date, so nothing here parses, formats or validates values and callers convert as they
 * need. Each field starts as null and stays null until its setter runs. Nothing ties one field to
 * another, so for example latitude and longitude must be set separately. The class defines no
 * equals or hashCode, so two instances compare by identity.
 */
package info.cd120.two.base.api.model.registration;

public class AppointInfoRes {
    /**
     * These text fields hold whatever the caller supplies; an empty string and null stay distinct,
     * since no setter turns one into the other.
     */
    private String hint;
    private String scheduleDate;
    private String doctorId;
    private String regTitelName;
    private String deptId;
    private String doctorName;
    private String timeRange;
    /**
     * Held as text rather than a number, so a value such as "104.06" is stored exactly as written
     * and no range check applies; it is independent of latitude further down.
     */
    private String longitude;
    private String docHeadImage;
    private String noticeAgreement;
    private String admLocation;
    private String organCode;
    private String latitude;
    private String organName;
    private String sureOrderVerify;
    private String popupNightAppointNotReturnTip;
    private String openNumTimeRemaining;
    private String statusName;
    private String address;
    private String deptName;
    /**
     * Kept as a String, so an amount like "10.50" keeps its written form and no float rounding
     * happens here, unlike the float fees in the order classes.
     */
    private String cost;
    private String personnelDept;

    /**
     * Getters return the stored reference directly, or null for any field never set.
     */
    public String getHint() {
        return hint;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getRegTitelName() {
        return regTitelName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDocHeadImage() {
        return docHeadImage;
    }

    public String getNoticeAgreement() {
        return noticeAgreement;
    }

    public String getAdmLocation() {
        return admLocation;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getOrganName() {
        return organName;
    }

    public String getSureOrderVerify() {
        return sureOrderVerify;
    }

    public String getPopupNightAppointNotReturnTip() {
        return popupNightAppointNotReturnTip;
    }

    public String getOpenNumTimeRemaining() {
        return openNumTimeRemaining;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getAddress() {
        return address;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCost() {
        return cost;
    }

    public String getPersonnelDept() {
        return personnelDept;
    }

    /**
     * Setters overwrite without checks, so calling one twice keeps only the last value.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setRegTitelName(String regTitelName) {
        this.regTitelName = regTitelName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDocHeadImage(String docHeadImage) {
        this.docHeadImage = docHeadImage;
    }

    public void setNoticeAgreement(String noticeAgreement) {
        this.noticeAgreement = noticeAgreement;
    }

    public void setAdmLocation(String admLocation) {
        this.admLocation = admLocation;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setSureOrderVerify(String sureOrderVerify) {
        this.sureOrderVerify = sureOrderVerify;
    }

    public void setPopupNightAppointNotReturnTip(String popupNightAppointNotReturnTip) {
        this.popupNightAppointNotReturnTip = popupNightAppointNotReturnTip;
    }

    public void setOpenNumTimeRemaining(String openNumTimeRemaining) {
        this.openNumTimeRemaining = openNumTimeRemaining;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setPersonnelDept(String personnelDept) {
        this.personnelDept = personnelDept;
    }
}
