/*
 * Holds one order as plain mutable data: patient and card details, organ details, a list of line
 * items, and nested payment and refund details in OrderInfoBean. Every field is filled through
 * setters and read back through getters, with no validation, defaults or links between fields. The
 * only computed value is getHiddenCardNo, which masks the middle of cardNo for display.
 * ItemListBean and OrderInfoBean are static nested types, so they can be built and filled on their
 * own and then attached with setItemList and setOrderInfo.
 */
package info.cd120.two.base.api.model.medical.order;

import android.text.TextUtils;

import java.util.List;

public class OEOrderBean {
    private int age;
    private String cardId;
    private String cardNo;
    private String createTime;
    /**
     * The accessors follow the boolean bean pattern isEhCard()/setEhCard(), so a JavaBeans-style
     * property view names this property ehCard while the field itself is named isEhCard; renaming
     * either side can change which name a mapper uses.
     */
    private boolean isEhCard;
    private String gender;
    private String guideInfoId;
    /**
     * Stored and returned by reference: getItemList hands back this same list, so callers that add
     * or remove items change this order's contents, and it stays null until setItemList is called.
     */
    private List<ItemListBean> itemList;
    private String oeorderId;
    /**
     * Null until setOrderInfo runs; getOrderInfo does no null check, so callers reading payment
     * fields must handle an order with no payment details.
     */
    private OrderInfoBean orderInfo;
    private String organCode;
    private String organName;
    private String organPmiNo;
    private String patientAgeName;
    private String patientId;
    private String patientName;
    private String personnelId;
    private String qrCode;
    /**
     * There are three separate status ints (here, in each ItemListBean and in OrderInfoBean), and
     * nothing in this file ties them together; statusDesc is also stored apart, so changing status
     * leaves statusDesc as it was.
     */
    private int status;
    private String statusDesc;
    /**
     * The total is held as a float while each item's price and amount are Strings, so summing
     * items to compare with this total needs parsing first, and a float cannot represent most
     * decimal fractions exactly.
     */
    private float totalPrice;

    public int getAge() {
        return age;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGender() {
        return gender;
    }

    public String getGuideInfoId() {
        return guideInfoId;
    }

    /**
     * Builds a masked copy of cardNo for display without changing the field. A null or empty
     * cardNo gives an empty string, and up to 8 characters are returned whole. Longer values keep
     * the first four and last four characters and put one asterisk per remaining character, so the
     * result has the same length as the input. For a 12-character value, diff is 4 and the output
     * is 4 characters, 4 asterisks, then 4 characters.
     */
    public String getHiddenCardNo() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(cardNo)) {
            int length = cardNo.length();
            // diff is both the branch test and the asterisk count; at length 9 it is 1, giving the
            // first four characters, one asterisk and the last four.
            int diff = length - 8;
            if (diff > 0) {
                sb.append(cardNo.substring(0, 4));
                for (int i = 0; i < diff; i++) {
                    sb.append("*");
                }
                // substring(length - 4, length) takes the last four characters; since length is at
                // least 9 here, the kept head and tail never overlap.
                sb.append(cardNo.substring(length - 4, length));
            } else {
                sb.append(cardNo);
            }
        }
        return sb.toString();
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public String getOeorderId() {
        return oeorderId;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public String getOrganPmiNo() {
        return organPmiNo;
    }

    public String getPatientAgeName() {
        return patientAgeName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public boolean isEhCard() {
        return isEhCard;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEhCard(boolean ehCard) {
        isEhCard = ehCard;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGuideInfoId(String guideInfoId) {
        this.guideInfoId = guideInfoId;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setOeorderId(String oeorderId) {
        this.oeorderId = oeorderId;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setOrganPmiNo(String organPmiNo) {
        this.organPmiNo = organPmiNo;
    }

    public void setPatientAgeName(String patientAgeName) {
        this.patientAgeName = patientAgeName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * One line of the order; every value except status is kept as the raw String it was given, so
     * no numeric checks or conversions happen here.
     */
    public static class ItemListBean {
        private String amount;
        private String arcimCode;
        private String arcimId;
        private String arcimName;
        private String price;
        private String remark;
        private String specimen;
        private int status;
        private String unit;

        public String getAmount() {
            return amount;
        }

        public String getArcimCode() {
            return arcimCode;
        }

        public String getArcimId() {
            return arcimId;
        }

        public String getArcimName() {
            return arcimName;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getSpecimen() {
            return specimen;
        }

        public int getStatus() {
            return status;
        }

        public String getUnit() {
            return unit;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setArcimCode(String arcimCode) {
            this.arcimCode = arcimCode;
        }

        public void setArcimId(String arcimId) {
            this.arcimId = arcimId;
        }

        public void setArcimName(String arcimName) {
            this.arcimName = arcimName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSpecimen(String specimen) {
            this.specimen = specimen;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Payment and refund details of the order; the three button flags and the refund fields are
     * independent plain values, and nothing here derives one from another or from status.
     */
    public static class OrderInfoBean {
        /**
         * dealAmount is a float, so it has the same exactness limits as the outer totalPrice;
         * orderSeq, dealSeq, bizSysSeq and bankTradeNo are opaque Strings kept as given.
         */
        private float dealAmount;
        private String dealSeq;
        private String merchantId;
        private String orderSeq;
        private String payMethod;
        private String payTime;
        private String bizSysSeq;
        private String bankTradeNo;
        private String refundStatus;
        private String refundStatusDesc;
        private String refundTime;
        /**
         * Each flag defaults to false when never set, so an unfilled OrderInfoBean reports all
         * three buttons as hidden or disabled.
         */
        private boolean showRefundApplyBtn;
        private boolean enableRefundApplyBtn;
        private boolean showRefundDetailBtn;
        private int status;

        public String getBankTradeNo() {
            return bankTradeNo;
        }

        public String getBizSysSeq() {
            return bizSysSeq;
        }

        public float getDealAmount() {
            return dealAmount;
        }

        public String getDealSeq() {
            return dealSeq;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getOrderSeq() {
            return orderSeq;
        }

        public String getPayMethod() {
            return payMethod;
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

        public String getRefundTime() {
            return refundTime;
        }

        public int getStatus() {
            return status;
        }

        public boolean isEnableRefundApplyBtn() {
            return enableRefundApplyBtn;
        }

        public boolean isShowRefundApplyBtn() {
            return showRefundApplyBtn;
        }

        public boolean isShowRefundDetailBtn() {
            return showRefundDetailBtn;
        }

        public void setBankTradeNo(String bankTradeNo) {
            this.bankTradeNo = bankTradeNo;
        }

        public void setBizSysSeq(String bizSysSeq) {
            this.bizSysSeq = bizSysSeq;
        }

        public void setDealAmount(float dealAmount) {
            this.dealAmount = dealAmount;
        }

        public void setDealSeq(String dealSeq) {
            this.dealSeq = dealSeq;
        }

        public void setEnableRefundApplyBtn(boolean enableRefundApplyBtn) {
            this.enableRefundApplyBtn = enableRefundApplyBtn;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setOrderSeq(String orderSeq) {
            this.orderSeq = orderSeq;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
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

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setShowRefundApplyBtn(boolean showRefundApplyBtn) {
            this.showRefundApplyBtn = showRefundApplyBtn;
        }

        public void setShowRefundDetailBtn(boolean showRefundDetailBtn) {
            this.showRefundDetailBtn = showRefundDetailBtn;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
