/*
 * Holds one payment record as a mutable bean, with plain fields, matching getters and setters, and
 * four nested static beans for guide settings, order detail, supported order types and line items.
 * No method here computes, validates or converts anything. Each setter stores its argument and
 * each getter returns the stored value, so any agreement between fields, such as a status code and
 * its description text, depends entirely on whoever fills the object. An object that was never
 * filled reads null for references, 0 for the int status and false for every flag.
 */
package info.cd120.two.base.api.model.medical;

import info.cd120.two.base.api.model.card.CardBean;

import java.util.List;

public class PaymentInfo {

    /**
     * The amount is kept as text, so no rounding or parsing happens here; a value such as "12.50"
     * comes back exactly as stored, and any arithmetic needs the caller to convert it first.
     */
    private String money;
    private String statusDesc;
    private String patientName;
    /**
     * The card bean is stored separately from cardId and cardNo below; setting one never fills in
     * the others.
     */
    private CardBean cardInfo;
    /**
     * Stored as a primitive int, so an object whose status was never set reads 0, and 0 cannot be
     * told apart from an explicit status 0.
     */
    private int status;
    private String statusSubDesc;
    private String statusSubStyle;
    private String tips;
    private String admType;
    private String admTypeName;
    private String admId;
    private String admChannel;
    private String admTime;
    private String resStatus;
    private String resStatusDesc;
    private String expireTimeTips;
    /**
     * Typed with the OrderDetailBean nested in PaidInfoRes, not the OrderDetailBean declared later
     * in this file, so editing the nested class here does not change what this field holds.
     */
    private PaidInfoRes.OrderDetailBean orderDetail;
    private String prescNo;
    private String hospitalCode;
    private String hospitalName;
    private String hospitalAreaCode;
    private String hospitalAreaName;
    private String cardId;
    private String cardNo;
    private String orderType;
    private String dataChannel;
    private String deptCode;
    private String deptName;
    private String docCode;
    private String docName;
    private String guideInfoId;
    private String organPmino;
    private String specialTips;
    /**
     * Kept as a String rather than a boolean, so callers must compare the text themselves; an
     * unset value is null, not false.
     */
    private String isOpenMedicalPayBut;
    /**
     * Line items of the payment; null until setItems is called, so callers iterating it must check
     * for null first.
     */
    private List<ItemsBean> items;
    private List<SupportOrderTypeItemsBean> supportOrderTypeItems;
    /**
     * Each of these four button flags defaults to false, so any button stays off unless a caller
     * explicitly sets its flag to true.
     */
    private boolean showRefundDetailBtn;
    private boolean enableRefundApplyBtn;
    private boolean showRefundApplyBtn;
    private boolean showPayBtn;
    private String refundStatus;
    private String refundStatusDesc;
    /**
     * Nothing ties this list to hasCMDeliveryPres: a non-empty list can sit beside a false flag,
     * and the reverse, unless the filler keeps them in step.
     */
    private List<String> cmDeliveryPresNos;
    private boolean hasCMDeliveryPres;
    private String oupTopayListPopTips;
    private String oupTopayDetailPopTips;
    /**
     * Null until set, so reading isShowBtn through getGuideConfig() needs a null check first.
     */
    private GuideConfig guideConfig;

    public String getAdmChannel() {
        return admChannel;
    }

    public String getAdmId() {
        return admId;
    }

    public String getAdmTime() {
        return admTime;
    }

    public String getAdmType() {
        return admType;
    }

    public String getAdmTypeName() {
        return admTypeName;
    }

    public String getCardId() {
        return cardId;
    }

    public CardBean getCardInfo() {
        return cardInfo;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Returns the same list object that was stored, so changes made through the returned list are
     * seen by every other holder of that reference.
     */
    public List<String> getCmDeliveryPresNos() {
        return cmDeliveryPresNos;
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

    public String getExpireTimeTips() {
        return expireTimeTips;
    }

    public GuideConfig getGuideConfig() {
        return guideConfig;
    }

    public String getGuideInfoId() {
        return guideInfoId;
    }

    public String getHospitalAreaCode() {
        return hospitalAreaCode;
    }

    public String getHospitalAreaName() {
        return hospitalAreaName;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * Under JavaBean naming this getter exposes a property called isOpenMedicalPayBut, because the
     * field is a String and so takes the get prefix rather than is.
     */
    public String getIsOpenMedicalPayBut() {
        return isOpenMedicalPayBut;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getMoney() {
        return money;
    }

    public PaidInfoRes.OrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrganPmino() {
        return organPmino;
    }

    public String getOupTopayDetailPopTips() {
        return oupTopayDetailPopTips;
    }

    public String getOupTopayListPopTips() {
        return oupTopayListPopTips;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPrescNo() {
        return prescNo;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }

    public String getResStatus() {
        return resStatus;
    }

    public String getResStatusDesc() {
        return resStatusDesc;
    }

    public String getSpecialTips() {
        return specialTips;
    }

    /**
     * Returns the raw int with no mapping to statusDesc; the two are set independently.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusSubDesc() {
        return statusSubDesc;
    }

    public String getStatusSubStyle() {
        return statusSubStyle;
    }

    public List<SupportOrderTypeItemsBean> getSupportOrderTypeItems() {
        return supportOrderTypeItems;
    }

    public String getTips() {
        return tips;
    }

    public boolean isEnableRefundApplyBtn() {
        return enableRefundApplyBtn;
    }

    /**
     * Under JavaBean naming, the is prefix on a boolean yields the property hasCMDeliveryPres,
     * which matches the field name.
     */
    public boolean isHasCMDeliveryPres() {
        return hasCMDeliveryPres;
    }

    public boolean isShowPayBtn() {
        return showPayBtn;
    }

    public boolean isShowRefundApplyBtn() {
        return showRefundApplyBtn;
    }

    public boolean isShowRefundDetailBtn() {
        return showRefundDetailBtn;
    }

    public void setAdmChannel(String admChannel) {
        this.admChannel = admChannel;
    }

    public void setAdmId(String admId) {
        this.admId = admId;
    }

    public void setAdmTime(String admTime) {
        this.admTime = admTime;
    }

    public void setAdmType(String admType) {
        this.admType = admType;
    }

    public void setAdmTypeName(String admTypeName) {
        this.admTypeName = admTypeName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardInfo(CardBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCmDeliveryPresNos(List<String> cmDeliveryPresNos) {
        this.cmDeliveryPresNos = cmDeliveryPresNos;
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

    public void setEnableRefundApplyBtn(boolean enableRefundApplyBtn) {
        this.enableRefundApplyBtn = enableRefundApplyBtn;
    }

    public void setExpireTimeTips(String expireTimeTips) {
        this.expireTimeTips = expireTimeTips;
    }

    public void setGuideConfig(GuideConfig guideConfig) {
        this.guideConfig = guideConfig;
    }

    public void setGuideInfoId(String guideInfoId) {
        this.guideInfoId = guideInfoId;
    }

    public void setHasCMDeliveryPres(boolean hasCMDeliveryPres) {
        this.hasCMDeliveryPres = hasCMDeliveryPres;
    }

    public void setHospitalAreaCode(String hospitalAreaCode) {
        this.hospitalAreaCode = hospitalAreaCode;
    }

    public void setHospitalAreaName(String hospitalAreaName) {
        this.hospitalAreaName = hospitalAreaName;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setIsOpenMedicalPayBut(String isOpenMedicalPayBut) {
        this.isOpenMedicalPayBut = isOpenMedicalPayBut;
    }

    /**
     * Stores the caller's list reference without copying it, so later additions or removals on
     * that list show up in this object.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Accepts the PaidInfoRes nested type; an instance of this file's own OrderDetailBean does not
     * fit this parameter.
     */
    public void setOrderDetail(PaidInfoRes.OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrganPmino(String organPmino) {
        this.organPmino = organPmino;
    }

    public void setOupTopayDetailPopTips(String oupTopayDetailPopTips) {
        this.oupTopayDetailPopTips = oupTopayDetailPopTips;
    }

    public void setOupTopayListPopTips(String oupTopayListPopTips) {
        this.oupTopayListPopTips = oupTopayListPopTips;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        this.refundStatusDesc = refundStatusDesc;
    }

    public void setResStatus(String resStatus) {
        this.resStatus = resStatus;
    }

    public void setResStatusDesc(String resStatusDesc) {
        this.resStatusDesc = resStatusDesc;
    }

    public void setShowPayBtn(boolean showPayBtn) {
        this.showPayBtn = showPayBtn;
    }

    public void setShowRefundApplyBtn(boolean showRefundApplyBtn) {
        this.showRefundApplyBtn = showRefundApplyBtn;
    }

    public void setShowRefundDetailBtn(boolean showRefundDetailBtn) {
        this.showRefundDetailBtn = showRefundDetailBtn;
    }

    public void setSpecialTips(String specialTips) {
        this.specialTips = specialTips;
    }

    /**
     * Any int is accepted with no range check.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusSubDesc(String statusSubDesc) {
        this.statusSubDesc = statusSubDesc;
    }

    public void setStatusSubStyle(String statusSubStyle) {
        this.statusSubStyle = statusSubStyle;
    }

    public void setSupportOrderTypeItems(List<SupportOrderTypeItemsBean> supportOrderTypeItems) {
        this.supportOrderTypeItems = supportOrderTypeItems;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Holds a show-button flag, which defaults to false, and a version string, which defaults to
     * null, both set only through the setters.
     */
    public static class GuideConfig {
        private boolean showBtn;
        private String version;

        public String getVersion() {
            return version;
        }

        public boolean isShowBtn() {
            return showBtn;
        }

        public void setShowBtn(boolean showBtn) {
            this.showBtn = showBtn;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * A self-contained order record whose money fields (amount and refundMoney) are text and whose
     * status is an int; nothing here checks that refundMoney stays within amount, or that
     * refundTime follows payTime.
     */
    public static class OrderDetailBean {

        private String orderTime;
        /**
         * Defaults to 0 when never set, like the outer status field.
         */
        private int status;
        private String payTime;
        private String refundTime;
        private String amount;
        private String refundMoney;
        private String channelCode;
        private String outpatienId;
        private String dealSeq;

        public String getAmount() {
            return amount;
        }

        public String getChannelCode() {
            return channelCode;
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

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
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
    }

    /**
     * Pairs an order type code with its display name; the two setters are independent, so a code
     * can be stored without its name.
     */
    public static class SupportOrderTypeItemsBean {
        private String orderTypeCode;
        private String orderTypeName;

        public String getOrderTypeCode() {
            return orderTypeCode;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public void setOrderTypeCode(String orderTypeCode) {
            this.orderTypeCode = orderTypeCode;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }
    }

    /**
     * Describes one billed line item, with every numeric-looking value held as text.
     */
    public static class ItemsBean {

        private String id;
        private String type;
        /**
         * Unlike PaymentInfo.status, this status is a String, so the same comparison code cannot
         * be reused between the two.
         */
        private String status;
        /**
         * Not derived from price and qty: with price "3.00" and qty "2", sum reads whatever was
         * last passed to setSum, not "6.00".
         */
        private String sum;
        private String price;
        private String unit;
        private String desc;
        private String qty;
        private String appointmentStatus;
        private String insuCode;
        /**
         * Defaults to false; isOut beside it is text, so it has no default beyond null.
         */
        private boolean needRemind;
        private String isOut;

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

        public boolean isNeedRemind() {
            return needRemind;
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

        public void setNeedRemind(boolean needRemind) {
            this.needRemind = needRemind;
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
