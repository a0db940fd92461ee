/*
 * Mutable holder for a paid-info result, made of flat top-level fields, one nested OrderDetailBean
 * and a list of ItemsBean rows, each filled and read only through plain getters and setters. No
 * method validates, converts or derives anything, so amounts, times and counts stay exactly the
 * Strings that were set. The int fields default to 0 until set, while every reference field,
 * including items and orderDetail, starts as null.
 */
package info.cd120.two.base.api.model.medical;

import java.util.List;

public class PaidInfoRes {

    private String admId;
    private String admTime;
    private String age;
    private String cardNo;
    private String channelCode;
    private String deptCode;
    private String deptName;
    private String docCode;
    private String docName;
    private String gender;
    private String guideInfoId;
    /**
     * Primitive int, so an instance whose setter was never called reports 0, which cannot be told
     * apart from an explicit 0.
     */
    private int guideStatus;
    private String hospitalCode;
    private String hospitalName;
    /**
     * Kept as text; nothing in this class parses it or checks it against the item sums or
     * orderDetail.amount.
     */
    private String money;
    /**
     * Nested detail object, null until setOrderDetail is called; its own status and channelCode
     * are separate from the fields of the same name here.
     */
    private OrderDetailBean orderDetail;
    private String organPmino;
    private String patientName;
    /**
     * Top-level status, independent of OrderDetailBean.status; like guideStatus it reads 0 when
     * never set.
     */
    private int status;
    private String tips;
    /**
     * Starts null rather than empty, so callers must null-check before iterating.
     */
    private List<ItemsBean> items;

    public String getAdmId() {
        return admId;
    }

    public String getAdmTime() {
        return admTime;
    }

    public String getAge() {
        return age;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChannelCode() {
        return channelCode;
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

    public String getGuideInfoId() {
        return guideInfoId;
    }

    public int getGuideStatus() {
        return guideStatus;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Returns the shared nested instance, so setting fields on the result changes this response.
     */
    public OrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    public String getOrganPmino() {
        return organPmino;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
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

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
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

    public void setGuideInfoId(String guideInfoId) {
        this.guideInfoId = guideInfoId;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Stores the caller's list reference as is; later edits to that list are visible through
     * getItems.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Keeps the given reference; a null argument clears the detail.
     */
    public void setOrderDetail(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrganPmino(String organPmino) {
        this.organPmino = organPmino;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Static nested type, so it can be created without a PaidInfoRes instance and attached with
     * setOrderDetail.
     */
    public static class OrderDetailBean {

        private String amount;
        private String channelCode;
        private String dataChannel;
        private String dealSeq;
        /**
         * orderTime and payTime are raw Strings; no format is enforced or parsed.
         */
        private String orderTime;
        private String outpatienId;
        private String payTime;
        /**
         * refundMoney and refundTime are stored independently of amount and status; nothing here
         * keeps them consistent, so a refund can be recorded while status stays unchanged.
         */
        private String refundMoney;
        private String refundTime;
        /**
         * Int status with 0 as the unset value, whereas statusDesc is a free String that no code
         * derives from it.
         */
        private int status;
        private String statusDesc;

        public String getAmount() {
            return amount;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getDataChannel() {
            return dataChannel;
        }

        public String getDealSeq() {
            return dealSeq;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOutpatienId() {
            return outpatienId;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setDataChannel(String dataChannel) {
            this.dataChannel = dataChannel;
        }

        public void setDealSeq(String dealSeq) {
            this.dealSeq = dealSeq;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOutpatienId(String outpatienId) {
            this.outpatienId = outpatienId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }
    }

    /**
     * Static nested row type held in the outer items list; each row is independent and none of its
     * values are validated.
     */
    public static class ItemsBean {

        private String appointmentStatus;
        private String desc;
        private String id;
        private String insuCode;
        /**
         * A String rather than a boolean, so it can hold any text and reads null when unset.
         */
        private String isOut;
        /**
         * price, qty and sum are all Strings; nothing here computes sum from price times qty, so a
         * caller doing arithmetic must parse each value and handle null or non-numeric text
         * itself.
         */
        private String price;
        private String qty;
        /**
         * Unlike the int status fields of the outer class and OrderDetailBean, this one is a
         * String, so unset reads as null instead of 0.
         */
        private String status;
        private String sum;
        private String type;
        private String unit;

        public String getAppointmentStatus() {
            return appointmentStatus;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getInsuCode() {
            return insuCode;
        }

        public String getIsOut() {
            return isOut;
        }

        public String getPrice() {
            return price;
        }

        public String getQty() {
            return qty;
        }

        public String getStatus() {
            return status;
        }

        public String getSum() {
            return sum;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setAppointmentStatus(String appointmentStatus) {
            this.appointmentStatus = appointmentStatus;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsuCode(String insuCode) {
            this.insuCode = insuCode;
        }

        public void setIsOut(String isOut) {
            this.isOut = isOut;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
