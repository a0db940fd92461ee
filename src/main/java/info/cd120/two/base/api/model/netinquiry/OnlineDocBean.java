/*
 * Holds one doctor entry in an online doctor list: identity, organ and department, per-service
 * prices, service status and ratings. Every getter returns its field unchanged except
 * getTotalScore, which rounds the stored text to one decimal. Unlike DoctorRes, the text getters
 * return null or empty values as they are, with no placeholder, and totalInquiry has no formatted
 * form.
 */
package info.cd120.two.base.api.model.netinquiry;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OnlineDocBean {
    private String avgWaitingTime;
    /**
     * The three prices (callPrice, graphicsPrice and videoPrice) are floats that default to 0 when
     * not set, so a zero price cannot be told apart from a missing one; a float also cannot hold
     * most cent values exactly.
     */
    private float callPrice;
    private String deptCode;
    private String deptName;
    private String doctorName;

    /**
     * followStatus is a raw int with no values named or checked here.
     */
    private int followStatus;
    private float graphicsPrice;
    private String introduction;
    private String level;
    private String notice;
    private String organCode;
    private String organId;
    private String organName;
    private String personnelId;
    private String portrait;
    private String practitionerId;
    private String profession;
    /**
     * serviceStatus is a raw int and serviceTag a free String; nothing here ties one to the other.
     */
    private int serviceStatus;
    private String serviceTag;
    private String specialCode;
    private String specialLevel;
    private String titleName;
    private int totalInquiry;
    private String totalScore;
    private float videoPrice;

    public String getAvgWaitingTime() {
        return avgWaitingTime;
    }

    public float getCallPrice() {
        return callPrice;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public float getGraphicsPrice() {
        return graphicsPrice;
    }

    /**
     * Returns null or empty as stored, so display code needs its own fallback.
     */
    public String getIntroduction() {
        return introduction;
    }

    public String getLevel() {
        return level;
    }

    public String getNotice() {
        return notice;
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

    public String getPersonnelId() {
        return personnelId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPractitionerId() {
        return practitionerId;
    }

    public String getProfession() {
        return profession;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public String getSpecialCode() {
        return specialCode;
    }

    public String getSpecialLevel() {
        return specialLevel;
    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * Raw count with no scaling; DoctorRes offers the ten-thousand form, but this class does not.
     */
    public int getTotalInquiry() {
        return totalInquiry;
    }

    /**
     * Uses the same rounding as DoctorRes.getTotalScore: one decimal with HALF_UP, and only an
     * exact "100.0" is shortened to "100". For example, "4.75" gives "4.8" and "60" gives "60.0".
     */
    public String getTotalScore() {
        try {
            BigDecimal decimal = new BigDecimal(totalScore);
            decimal = decimal.setScale(1, RoundingMode.HALF_UP);
            String result = decimal.toString();
            return result.equals("100.0") ? "100" : result;
        } catch (Throwable e) {
            return "";
        }
    }

    public float getVideoPrice() {
        return videoPrice;
    }

    public void setAvgWaitingTime(String avgWaitingTime) {
        this.avgWaitingTime = avgWaitingTime;
    }

    public void setCallPrice(float callPrice) {
        this.callPrice = callPrice;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setGraphicsPrice(float graphicsPrice) {
        this.graphicsPrice = graphicsPrice;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNotice(String notice) {
        this.notice = notice;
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

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPractitionerId(String practitionerId) {
        this.practitionerId = practitionerId;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }

    public void setSpecialLevel(String specialLevel) {
        this.specialLevel = specialLevel;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTotalInquiry(int totalInquiry) {
        this.totalInquiry = totalInquiry;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setVideoPrice(float videoPrice) {
        this.videoPrice = videoPrice;
    }
}
