/*
 * Flat mutable holder for one payment record, with no nested objects and every field a String,
 * accessed only through plain getters and setters. Because no field is primitive, any value never
 * set reads back as null rather than a default such as 0. No method parses, validates or links
 * fields, so related values such as refundStatus and refundStatusDesc stay consistent only if
 * callers set them together.
 */
package info.cd120.two.base.api.model.medical;

public class PaymentBean {

    private String admId;
    private String admTime;
    private String age;
    /**
     * bizDateTime, admTime and payTime are three separate timestamps kept as text; nothing orders
     * them or checks their format.
     */
    private String bizDateTime;
    /**
     * A label String stored as given; it is not computed from hisStatus or refundStatus.
     */
    private String bizStatusLabel;
    /**
     * cardId and cardNo are distinct fields; setting one leaves the other untouched.
     */
    private String cardId;
    private String cardNo;
    private String dataChannel;
    private String deptCode;
    private String deptName;
    private String docCode;
    private String docName;
    private String gender;
    /**
     * hisOrderNo is held apart from orderId, and neither is derived from the other.
     */
    private String hisOrderNo;
    /**
     * A String status, unlike the int status fields in PaidInfoRes, so unset is null and any text
     * is accepted.
     */
    private String hisStatus;
    /**
     * hospitalAreaCode and hospitalAreaName are independent of organCode and organName; no code
     * checks that they match.
     */
    private String hospitalAreaCode;
    private String hospitalAreaName;
    private String orderId;
    /**
     * orderType and orderTypeName are set separately, so the name is not looked up from the type.
     */
    private String orderType;
    private String orderTypeName;
    private String organCode;
    private String organName;
    private String organPmino;
    private String patientName;
    private String payTime;
    /**
     * refundStatus and refundStatusDesc pair a value with its text, but each has its own setter
     * and nothing keeps them in step.
     */
    private String refundStatus;
    private String refundStatusDesc;
    private String tips;
    /**
     * Stored as text; a caller summing or comparing amounts must parse it and handle null or
     * malformed values.
     */
    private String totalAmount;

    public String getAdmId() {
        return admId;
    }

    public String getAdmTime() {
        return admTime;
    }

    public String getAge() {
        return age;
    }

    public String getBizDateTime() {
        return bizDateTime;
    }

    public String getBizStatusLabel() {
        return bizStatusLabel;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDataChannel() {
        return dataChannel;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDocCode() {
        return docCode;
    }

    public String getDocName() {
        return docName;
    }

    public String getGender() {
        return gender;
    }

    public String getHisOrderNo() {
        return hisOrderNo;
    }

    public String getHisStatus() {
        return hisStatus;
    }

    public String getHospitalAreaCode() {
        return hospitalAreaCode;
    }

    public String getHospitalAreaName() {
        return hospitalAreaName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public String getOrganPmino() {
        return organPmino;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Returns the raw String as set, with no formatting or rounding.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAdmId(String admId) {
        this.admId = admId;
    }

    public void setAdmTime(String admTime) {
        this.admTime = admTime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBizDateTime(String bizDateTime) {
        this.bizDateTime = bizDateTime;
    }

    public void setBizStatusLabel(String bizStatusLabel) {
        this.bizStatusLabel = bizStatusLabel;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDataChannel(String dataChannel) {
        this.dataChannel = dataChannel;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHisOrderNo(String hisOrderNo) {
        this.hisOrderNo = hisOrderNo;
    }

    public void setHisStatus(String hisStatus) {
        this.hisStatus = hisStatus;
    }

    public void setHospitalAreaCode(String hospitalAreaCode) {
        this.hospitalAreaCode = hospitalAreaCode;
    }

    public void setHospitalAreaName(String hospitalAreaName) {
        this.hospitalAreaName = hospitalAreaName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setOrganPmino(String organPmino) {
        this.organPmino = organPmino;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        this.refundStatusDesc = refundStatusDesc;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Accepts any String, including null or non-numeric text, with no validation.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
