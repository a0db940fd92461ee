/*
 * Holds one doctor's profile as returned data, with getters that shape some values for display.
 * The text fields introduction, notice and profession fall back to a placeholder when null or
 * empty. The two counters are shown either as plain numbers or, above 10000, in units of ten
 * thousand with one truncated decimal. totalScore is rounded to one decimal, and the other fields,
 * including the nested Dept list, are stored and returned unchanged.
 */
package info.cd120.two.base.api.model.netinquiry;

import app.callback.CommonHelper;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class DoctorRes {
    private String avgWaitingTime;
    /**
     * followStatus is a raw int; no values are checked or named in this class.
     */
    private int followStatus;
    private String hospitalTitleName;
    private String level;
    private String organId;
    private String deptCode;
    private String deptName;
    private String doctorId;
    private String doctorName;
    private String organName;
    private String personnelId;
    private String portrait;
    private String practitionerId;
    private String profession;
    private String specialCode;
    private String specialLevel;
    private String totalScore;
    private String notice;
    private String introduction;
    private int totalInquiry; // 接诊量
    private int totalPatientServeCount; // 服务患者量
    /**
     * Kept separately from inquiryDeptName and from deptCode and deptName; no code here keeps them
     * consistent.
     */
    private List<Dept> inquiryDeptList;
    private String inquiryDeptName;

    public String getAvgWaitingTime() {
        return avgWaitingTime;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getHospitalTitleName() {
        return hospitalTitleName;
    }

    public List<Dept> getInquiryDeptList() {
        return inquiryDeptList;
    }

    public String getInquiryDeptName() {
        return inquiryDeptName;
    }

    /**
     * Null and empty both map to the placeholder, so callers cannot tell an unset introduction
     * from one set to ""; notice and profession behave the same way.
     */
    public String getIntroduction() {
        return TextUtils.isEmpty(introduction) ? "暂无数据" : introduction;
    }

    public String getLevel() {
        return level;
    }

    public String getNotice() {
        return TextUtils.isEmpty(notice) ? "暂无数据" : notice;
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
        return TextUtils.isEmpty(profession) ? "暂无数据" : profession;
    }

    public String getSpecialCode() {
        return specialCode;
    }

    public String getSpecialLevel() {
        return specialLevel;
    }

    public int getTotalInquiry() {
        return totalInquiry;
    }

    /**
     * Formats totalInquiry for display. Only values strictly above 10000 are scaled, so 10000
     * itself is shown as "10000". Scaled values are divided by 10000 to one decimal place with
     * RoundingMode.DOWN, which truncates rather than rounds: 123456 becomes 12.3 and 19999 becomes
     * 1.9, each followed by the ten-thousand suffix.
     */
    public String getTotalInquiryStr() {
        if (totalInquiry > 10000) {
            // The count goes through CommonHelper.appendIntAndString to become text and is then
            // parsed back by BigDecimal, so that helper's output must be a plain decimal number or
            // the constructor throws.
            BigDecimal decimal = new BigDecimal(CommonHelper.appendIntAndString(new StringBuilder(), totalInquiry, ""));
            decimal = decimal.divide(new BigDecimal("10000"), 1, RoundingMode.DOWN);
            return decimal.toString() + "万";
        } else {
            return CommonHelper.appendIntAndString(new StringBuilder(), totalInquiry, "");
        }
    }

    public int getTotalPatientServeCount() {
        return totalPatientServeCount;
    }

    /**
     * Applies the same threshold and truncation as getTotalInquiryStr to totalPatientServeCount,
     * so the two counters read alike only while both methods stay in step.
     */
    public String getTotalPatientServeCountStr() {
        if (totalPatientServeCount > 10000) {
            BigDecimal decimal = new BigDecimal(CommonHelper.appendIntAndString(new StringBuilder(), totalPatientServeCount, ""));
            decimal = decimal.divide(new BigDecimal("10000"), 1, RoundingMode.DOWN);
            return decimal.toString() + "万";
        } else {
            return CommonHelper.appendIntAndString(new StringBuilder(), totalPatientServeCount, "");
        }
    }

    /**
     * Parses totalScore, rounds it to one decimal with HALF_UP, and drops the trailing ".0" only
     * for exactly 100. For example, "4.85" gives "4.9", "99.96" rounds to "100.0" and is returned
     * as "100", while "98" gives "98.0".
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

    public void setAvgWaitingTime(String avgWaitingTime) {
        this.avgWaitingTime = avgWaitingTime;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setHospitalTitleName(String hospitalTitleName) {
        this.hospitalTitleName = hospitalTitleName;
    }

    public void setInquiryDeptList(List<Dept> inquiryDeptList) {
        this.inquiryDeptList = inquiryDeptList;
    }

    public void setInquiryDeptName(String inquiryDeptName) {
        this.inquiryDeptName = inquiryDeptName;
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

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }

    public void setSpecialLevel(String specialLevel) {
        this.specialLevel = specialLevel;
    }

    public void setTotalInquiry(int totalInquiry) {
        this.totalInquiry = totalInquiry;
    }

    public void setTotalPatientServeCount(int totalPatientServeCount) {
        this.totalPatientServeCount = totalPatientServeCount;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * One department the doctor takes inquiries in; isDefault is a raw int with no meaning
     * enforced here.
     */
    public static class Dept {
        private String deptId;
        private String deptName;
        private String deptCode;
        private String deptType;
        private int isDefault;

        public String getDeptCode() {
            return deptCode;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeptType() {
            return deptType;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDeptType(String deptType) {
            this.deptType = deptType;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
