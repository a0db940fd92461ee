/*
 * Holds one card application's audit record. It covers the audit message and status, the
 * applicant's identity, contact and address fields as separate code and name pairs, and the last
 * submitted RegCardReq. Every field has a plain getter and setter with no checks. getCardType
 * reports the constant 2 whatever the state. Times are kept as strings, exactly as set.
 */
package info.cd120.two.base.api.model.card;

public class CardAuditBean implements CardType {

    /**
     * auditMsg : string
     * auditStatus : 0
     * cityAreaCode : string
     * cityAreaName : string
     * cityCode : string
     * cityName : string
     * createTime : string
     * credNo : string
     * credTypeCode : string
     * credTypeName : string
     * detailAddress : string
     * gender : 0
     * nationCode : string
     * nationName : string
     * occupationCode : string
     * occupationName : string
     * organCode : string
     * organName : string
     * patientName : string
     * provinceCode : string
     * provinceName : string
     * relation : 0
     * tel : string
     * toRealnameId : string
     * updateTime : string
     */

    private String auditMsg;
    /**
     * Defaults to 0 when never set, as do gender and relation.
     */
    private int auditStatus;
    private String cityAreaCode;
    private String cityAreaName;
    private String cityCode;
    private String cityName;
    /**
     * createTime and updateTime are plain strings; no parsing or ordering check is done.
     */
    private String createTime;
    private String credNo;
    /**
     * Code and name pairs such as credTypeCode and credTypeName are set separately, and nothing
     * keeps them consistent.
     */
    private String credTypeCode;
    private String credTypeName;
    private String detailAddress;
    private int gender;
    /**
     * Holds a reference to the RegCardReq passed to setLastReqParam, not a copy, so later changes
     * to that object show through here.
     */
    private RegCardReq lastReqParam;
    private String nationCode;
    private String nationName;
    private String occupationCode;
    private String occupationName;
    private String organCode;
    private String organName;
    private String patientName;
    private String provinceCode;
    private String provinceName;
    private int relation;
    private String tel;
    private String toRealnameId;
    private String updateTime;

    public String getAuditMsg() {
        return auditMsg;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * Returns 2 for every instance; no field affects the result.
     */
    @Override
    public int getCardType() {
        return 2;
    }

    public String getCityAreaCode() {
        return cityAreaCode;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCredNo() {
        return credNo;
    }

    public String getCredTypeCode() {
        return credTypeCode;
    }

    public String getCredTypeName() {
        return credTypeName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Null until setLastReqParam is called.
     */
    public RegCardReq getLastReqParam() {
        return lastReqParam;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getRelation() {
        return relation;
    }

    public String getTel() {
        return tel;
    }

    public String getToRealnameId() {
        return toRealnameId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }

    /**
     * Accepts any int; no range is enforced.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCityAreaCode(String cityAreaCode) {
        this.cityAreaCode = cityAreaCode;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    /**
     * Changing the code here does not update credTypeName.
     */
    public void setCredTypeCode(String credTypeCode) {
        this.credTypeCode = credTypeCode;
    }

    public void setCredTypeName(String credTypeName) {
        this.credTypeName = credTypeName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * Stored as given; no mapping of gender values is applied.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLastReqParam(RegCardReq lastReqParam) {
        this.lastReqParam = lastReqParam;
    }

    /**
     * Does not update nationName.
     */
    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    /**
     * Does not update occupationName.
     */
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    /**
     * Does not update organName.
     */
    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * Does not update provinceName; provinceCode, cityCode and cityAreaCode are likewise
     * independent of one another.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Accepts any int; no range check is made.
     */
    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setToRealnameId(String toRealnameId) {
        this.toRealnameId = toRealnameId;
    }

    /**
     * Stored as given, with no check that it comes after createTime.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
