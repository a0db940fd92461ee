/*
 * Data holder for the full details of one session, richer than a SessionBean list entry. It holds
 * both parties' names, portraits and IM accounts, organisation and practitioner ids, service
 * codes, start, end and expiry times, status, a nested CommentBean and two int numbers. Unlike
 * SessionBean it is neither Serializable nor Cloneable. It has only getters and setters with no
 * checks, so each value is whatever the setter last received, or the Java default.
 */
package info.cd120.two.base.api.model.netinquiry;

import java.util.List;

public class SessionDetails {

    /**
     * A list is held next to the single admId. It is stored and returned by reference, so changes
     * made through getAdmIdArr reach this object.
     */
    private List<String> admIdArr;

    private String admId;

    /**
     * Spelled creatTime, not createTime as in SessionBean, so code that copies between the two
     * classes by property name skips this field.
     */
    private String creatTime;

    /**
     * docImAccount and patImAccount sit alongside imSessionId as independent strings that are
     * never checked against each other.
     */
    private String docImAccount;

    private String doctorName;

    private String doctorPortrait;

    private int doctorType;

    /**
     * endTime, expiredTime, nowTime and startTime are longs while creatTime is a String, so these
     * four can be compared directly. For example, endTime 5000 and nowTime 2000 give a difference
     * of 3000 in whatever unit both carry.
     */
    private long endTime;

    private long expiredTime;

    private String imSessionId;

    private long nowTime;

    private String orderId;

    /**
     * organCode and organId are separate fields with separate setters, and organName is not
     * derived from either of them.
     */
    private String organCode;

    private String organId;

    private String organName;

    private String patImAccount;

    /**
     * Defaults to false when it is never set.
     */
    private boolean patientCanAdmDelay;

    private String patientId;

    private String patientName;

    private String patientPortrait;

    private String patientUserId;

    /**
     * personnelId and practitionerId are both kept, and each is set independently of the other.
     */
    private String personnelId;

    private String practitionerId;

    private String servCode;

    /**
     * servTime is an int while the other time fields are longs, and it is not derived from
     * startTime or endTime.
     */
    private int servTime;

    private String servTypeDesc;

    private String servWay;

    private String specialCode;

    private long startTime;

    /**
     * status and statusDesc are independent; setting one does not update the other.
     */
    private int status;

    private String statusDesc;

    /**
     * Null unless setCommentInfo was called.
     */
    private CommentBean commentInfo;

    /**
     * currentNum and totalNum both default to 0, and no check here compares them.
     */
    private int currentNum;

    private int totalNum;

    public String getAdmId() {
        return admId;
    }

    public List<String> getAdmIdArr() {
        return admIdArr;
    }

    public CommentBean getCommentInfo() {
        return commentInfo;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public String getDocImAccount() {
        return docImAccount;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorPortrait() {
        return doctorPortrait;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getImSessionId() {
        return imSessionId;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPatImAccount() {
        return patImAccount;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPortrait() {
        return patientPortrait;
    }

    public String getPatientUserId() {
        return patientUserId;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public String getPractitionerId() {
        return practitionerId;
    }

    public String getServCode() {
        return servCode;
    }

    public int getServTime() {
        return servTime;
    }

    public String getServTypeDesc() {
        return servTypeDesc;
    }

    public String getServWay() {
        return servWay;
    }

    public String getSpecialCode() {
        return specialCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Uses the JavaBean is-prefix for a boolean, so bean tools see the property name
     * patientCanAdmDelay.
     */
    public boolean isPatientCanAdmDelay() {
        return patientCanAdmDelay;
    }

    public void setAdmId(String admId) {
        this.admId = admId;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public void setAdmIdArr(List<String> admIdArr) {
        this.admIdArr = admIdArr;
    }

    /**
     * Accepts null, which leaves the session with no comment attached.
     */
    public void setCommentInfo(CommentBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public void setDocImAccount(String docImAccount) {
        this.docImAccount = docImAccount;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorPortrait(String doctorPortrait) {
        this.doctorPortrait = doctorPortrait;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setImSessionId(String imSessionId) {
        this.imSessionId = imSessionId;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPatImAccount(String patImAccount) {
        this.patImAccount = patImAccount;
    }

    public void setPatientCanAdmDelay(boolean patientCanAdmDelay) {
        this.patientCanAdmDelay = patientCanAdmDelay;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPortrait(String patientPortrait) {
        this.patientPortrait = patientPortrait;
    }

    public void setPatientUserId(String patientUserId) {
        this.patientUserId = patientUserId;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public void setPractitionerId(String practitionerId) {
        this.practitionerId = practitionerId;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }

    public void setServTime(int servTime) {
        this.servTime = servTime;
    }

    public void setServTypeDesc(String servTypeDesc) {
        this.servTypeDesc = servTypeDesc;
    }

    public void setServWay(String servWay) {
        this.servWay = servWay;
    }

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }


}
