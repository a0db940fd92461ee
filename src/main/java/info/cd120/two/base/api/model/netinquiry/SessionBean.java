/*
 * Data holder for one entry of a session list, as carried inside SessionListRes, with doctor,
 * organisation, service, status and last-message details. It is Serializable with a fixed
 * serialVersionUID and Cloneable through a shallow clone. Otherwise it only stores what its
 * setters are given.
 */
package info.cd120.two.base.api.model.netinquiry;

import java.io.Serializable;
import java.util.List;

public class SessionBean implements Serializable, Cloneable  {

    /**
     * A fixed value keeps serialized instances readable after compatible field changes; changing
     * the value makes earlier serialized forms fail to deserialize.
     */
    public static final long serialVersionUID = 1644853062L;

    /**
     * The list is stored and returned by reference, so a caller that changes the list from
     * getAdmIdArr changes this bean's content too.
     */
    private List<String> admIdArr;

    private String admId;

    private String createTime;

    private String doctorName;

    private int doctorType;

    private String imSessionId;

    private String lastMsgContent;

    /**
     * Kept as a long while createTime is a String, so only this value can be compared or sorted
     * numerically without parsing.
     */
    private long lastMsgTimeStamp;

    private String organId;

    private String organName;

    private String personnelId;

    private String portrait;

    private String servCode;

    private String servTypeDesc;

    private String servWay;

    /**
     * The status is a bare int, and statusDesc is a separate string; nothing here keeps the two
     * consistent.
     */
    private int status;

    private String statusDesc;

    private String titleName;

    /**
     * Primitive fields such as unreadCount and lastMsgTimeStamp read 0 when the source never set
     * them.
     */
    private int unreadCount;

    private String deptName;

    /**
     * Object.clone copies each field as it is, so the clone shares the same admIdArr list with the
     * original. Declaring Cloneable on the class is what stops this call from throwing
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAdmId() {
        return admId;
    }

    public List<String> getAdmIdArr() {
        return admIdArr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public String getImSessionId() {
        return imSessionId;
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public long getLastMsgTimeStamp() {
        return lastMsgTimeStamp;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getServCode() {
        return servCode;
    }

    public String getServTypeDesc() {
        return servTypeDesc;
    }

    public String getServWay() {
        return servWay;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setAdmId(String admId) {
        this.admId = admId;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setAdmIdArr(List<String> admIdArr) {
        this.admIdArr = admIdArr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public void setImSessionId(String imSessionId) {
        this.imSessionId = imSessionId;
    }

    public void setLastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    public void setLastMsgTimeStamp(long lastMsgTimeStamp) {
        this.lastMsgTimeStamp = lastMsgTimeStamp;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }

    public void setServTypeDesc(String servTypeDesc) {
        this.servTypeDesc = servTypeDesc;
    }

    public void setServWay(String servWay) {
        this.servWay = servWay;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
