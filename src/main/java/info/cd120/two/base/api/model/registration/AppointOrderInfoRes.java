/*
 * Models the detail view of one appointment order as a top-level holder that nests several small
 * value classes: an appointment record, doctor, notice, order payment, card, tip and button flags,
 * plus lists of order types and ads. The outer object only stores references to these, and each
 * getter hands back the same nested object or list that was set, so a change made through one
 * reference shows through every other. Any nested part left unset is null, and the primitive
 * fields read 0 or false. No method validates or cross-checks fields, and values repeated at two
 * levels, such as the state code, are stored independently.
 */
package info.cd120.two.base.api.model.registration;

import java.util.List;

public class AppointOrderInfoRes {

    /**
     * Nested parts start as null, so a caller reading for example getDoctorVo().getDoctorName()
     * must check for null first or get a NullPointerException.
     */
    private AppointmentRecordBean appointmentRecord;
    private DoctorVoBean doctorVo;
    private NoticeVoBean noticeVo;
    private OrderInfoBean orderVo;
    /**
     * Kept apart from the same-named field inside AppointmentRecordBean; setting one never updates
     * the other, so a caller that changes the state must set both to keep them equal.
     */
    private String appointmentStateCode;
    private String appointmentStateDescription;
    private CardBean cardVo;
    /**
     * Primitive int defaulting to 0, so an unset countdown reads the same as one that has reached
     * zero; nothing here decrements it over time.
     */
    private int cancelCountdown;
    private TipVoBean tipVo;
    private BtnVoBean btnVo;
    /**
     * Long value set independently of cancelCountdown; neither is computed from the other, so
     * keeping them consistent is up to the caller.
     */
    private long cancelTimestamp;
    /**
     * Lists are stored by reference: they may be null, empty or contain duplicates, and no copy is
     * taken on set or get.
     */
    private List<OrderTypeBean> orderTypeVoList;
    private List<AdVoListBean> adVoList;

    /**
     * Getters return the stored nested objects themselves, so changing a returned bean changes
     * this response too.
     */
    public AppointmentRecordBean getAppointmentRecord() {
        return appointmentRecord;
    }

    public DoctorVoBean getDoctorVo() {
        return doctorVo;
    }

    public NoticeVoBean getNoticeVo() {
        return noticeVo;
    }

    public OrderInfoBean getOrderVo() {
        return orderVo;
    }

    public String getAppointmentStateCode() {
        return appointmentStateCode;
    }

    public String getAppointmentStateDescription() {
        return appointmentStateDescription;
    }

    public CardBean getCardVo() {
        return cardVo;
    }

    public int getCancelCountdown() {
        return cancelCountdown;
    }

    public TipVoBean getTipVo() {
        return tipVo;
    }

    public BtnVoBean getBtnVo() {
        return btnVo;
    }

    public long getCancelTimestamp() {
        return cancelTimestamp;
    }

    public List<OrderTypeBean> getOrderTypeVoList() {
        return orderTypeVoList;
    }

    public List<AdVoListBean> getAdVoList() {
        return adVoList;
    }

    /**
     * Setters store the given reference without copying or null checks, so passing null removes a
     * nested part.
     */
    public void setAppointmentRecord(AppointmentRecordBean appointmentRecord) {
        this.appointmentRecord = appointmentRecord;
    }

    public void setDoctorVo(DoctorVoBean doctorVo) {
        this.doctorVo = doctorVo;
    }

    public void setNoticeVo(NoticeVoBean noticeVo) {
        this.noticeVo = noticeVo;
    }

    public void setOrderVo(OrderInfoBean orderVo) {
        this.orderVo = orderVo;
    }

    public void setAppointmentStateCode(String appointmentStateCode) {
        this.appointmentStateCode = appointmentStateCode;
    }

    public void setAppointmentStateDescription(String appointmentStateDescription) {
        this.appointmentStateDescription = appointmentStateDescription;
    }

    public void setCardVo(CardBean cardVo) {
        this.cardVo = cardVo;
    }

    public void setCancelCountdown(int cancelCountdown) {
        this.cancelCountdown = cancelCountdown;
    }

    public void setTipVo(TipVoBean tipVo) {
        this.tipVo = tipVo;
    }

    public void setBtnVo(BtnVoBean btnVo) {
        this.btnVo = btnVo;
    }

    public void setCancelTimestamp(long cancelTimestamp) {
        this.cancelTimestamp = cancelTimestamp;
    }

    /**
     * Assigns the caller's list itself, so adding to that list afterwards also changes what
     * getOrderTypeVoList returns.
     */
    public void setOrderTypeVoList(List<OrderTypeBean> orderTypeVoList) {
        this.orderTypeVoList = orderTypeVoList;
    }

    public void setAdVoList(List<AdVoListBean> adVoList) {
        this.adVoList = adVoList;
    }

    /**
     * Full appointment record, repeating several values that also appear elsewhere in this class,
     * such as doctorId, organName and the state code; each copy is a separate field and none is
     * kept in step with the others.
     */
    public static class AppointmentRecordBean {
        private String address;
        private String appointmentStateDescription;
        private String admDate;
        private String appointmentStateCode;
        private String deptName;
        private String admTimeRangeDescription;
        /**
         * Separate from id below; the two identifiers are stored independently and no method
         * relates them.
         */
        private String hisAppointmentId;
        private String admTimeRange;
        private String deptCode;
        private String processBizKey;
        /**
         * Primitive int, so an unset scheduleType reads 0 and cannot be told apart from an
         * explicit 0.
         */
        private int scheduleType;
        /**
         * Held as text, so a queue value such as "007" keeps its leading zeros.
         */
        private String queueNo;
        private String pmiNo;
        private String channelName;
        private String id;
        /**
         * Boxed Integer, unlike the other numbers here, so it can be null to mean no result was
         * set, as distinct from 0; unboxing it into an int while it is null throws a
         * NullPointerException.
         */
        private Integer takeResult;
        /**
         * Float fee; decimal amounts such as 0.1 are held only approximately, so compare with a
         * tolerance or convert before summing.
         */
        private float regFee;
        private String ageName;
        private String gender;
        /**
         * Text description stored alongside admDate and admTimeRange, not built from them, so it
         * can fall out of step if only one of them is updated.
         */
        private String admDateTimeDescription;
        /**
         * Coordinates are text, so for example "30.64" is stored as given and no numeric range
         * check applies.
         */
        private String longitude;
        private String doctorId;
        private String admLocation;
        private String latitude;
        private String organName;
        private String name;
        private String doctorName;
        /**
         * Long timestamp that reads 0 when unset; the outer class's cancelTimestamp is not derived
         * from it.
         */
        private long createTimestamp;
        private String organCode;
        private String deptId;
        private String processKey;
        private String organLogo;
        private String takeFailMsg;
        private String guidanceDescription;
        /**
         * Numeric age stored apart from the text ageName above; the two are never reconciled, so
         * changing one leaves the other as it was.
         */
        private int age;

        public String getAddress() {
            return address;
        }

        public String getAppointmentStateDescription() {
            return appointmentStateDescription;
        }

        public String getAdmDate() {
            return admDate;
        }

        public String getAppointmentStateCode() {
            return appointmentStateCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getAdmTimeRangeDescription() {
            return admTimeRangeDescription;
        }

        public String getHisAppointmentId() {
            return hisAppointmentId;
        }

        public String getAdmTimeRange() {
            return admTimeRange;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public String getProcessBizKey() {
            return processBizKey;
        }

        public int getScheduleType() {
            return scheduleType;
        }

        public String getQueueNo() {
            return queueNo;
        }

        public String getPmiNo() {
            return pmiNo;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns null when takeResult was never set, so check before comparing it with an int.
         */
        public Integer getTakeResult() {
            return takeResult;
        }

        public float getRegFee() {
            return regFee;
        }

        public String getAgeName() {
            return ageName;
        }

        public String getGender() {
            return gender;
        }

        public String getAdmDateTimeDescription() {
            return admDateTimeDescription;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getAdmLocation() {
            return admLocation;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getOrganName() {
            return organName;
        }

        public String getName() {
            return name;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public String getOrganCode() {
            return organCode;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getProcessKey() {
            return processKey;
        }

        public String getOrganLogo() {
            return organLogo;
        }

        public String getTakeFailMsg() {
            return takeFailMsg;
        }

        public String getGuidanceDescription() {
            return guidanceDescription;
        }

        public int getAge() {
            return age;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppointmentStateDescription(String appointmentStateDescription) {
            this.appointmentStateDescription = appointmentStateDescription;
        }

        public void setAdmDate(String admDate) {
            this.admDate = admDate;
        }

        public void setAppointmentStateCode(String appointmentStateCode) {
            this.appointmentStateCode = appointmentStateCode;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setAdmTimeRangeDescription(String admTimeRangeDescription) {
            this.admTimeRangeDescription = admTimeRangeDescription;
        }

        public void setHisAppointmentId(String hisAppointmentId) {
            this.hisAppointmentId = hisAppointmentId;
        }

        public void setAdmTimeRange(String admTimeRange) {
            this.admTimeRange = admTimeRange;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setProcessBizKey(String processBizKey) {
            this.processBizKey = processBizKey;
        }

        public void setScheduleType(int scheduleType) {
            this.scheduleType = scheduleType;
        }

        public void setQueueNo(String queueNo) {
            this.queueNo = queueNo;
        }

        public void setPmiNo(String pmiNo) {
            this.pmiNo = pmiNo;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Accepts null, which clears a previously stored result.
         */
        public void setTakeResult(Integer takeResult) {
            this.takeResult = takeResult;
        }

        public void setRegFee(float regFee) {
            this.regFee = regFee;
        }

        public void setAgeName(String ageName) {
            this.ageName = ageName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setAdmDateTimeDescription(String admDateTimeDescription) {
            this.admDateTimeDescription = admDateTimeDescription;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setAdmLocation(String admLocation) {
            this.admLocation = admLocation;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setProcessKey(String processKey) {
            this.processKey = processKey;
        }

        public void setOrganLogo(String organLogo) {
            this.organLogo = organLogo;
        }

        public void setTakeFailMsg(String takeFailMsg) {
            this.takeFailMsg = takeFailMsg;
        }

        public void setGuidanceDescription(String guidanceDescription) {
            this.guidanceDescription = guidanceDescription;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }

    /**
     * Doctor summary; its doctorId and doctorName are separate copies from those in
     * AppointmentRecordBean and can differ if set differently.
     */
    public static class DoctorVoBean {

        private String deptName;
        /**
         * doctorCode and doctorId are two separate text fields; neither is derived from the other.
         */
        private String doctorCode;
        private String introduction;
        private String doctorName;
        private String organName;
        private String standardTitleName;
        private String doctorId;
        /**
         * Stored as text and not fetched or validated here.
         */
        private String headImage;

        public String getDeptName() {
            return deptName;
        }

        public String getDoctorCode() {
            return doctorCode;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getOrganName() {
            return organName;
        }

        public String getStandardTitleName() {
            return standardTitleName;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDoctorCode(String doctorCode) {
            this.doctorCode = doctorCode;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setStandardTitleName(String standardTitleName) {
            this.standardTitleName = standardTitleName;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }
    }

    /**
     * Same four fields as TipVoBean, but a distinct class, so an instance of one cannot be
     * assigned where the other is expected; converting needs a field-by-field copy.
     */
    public static class NoticeVoBean {

        /**
         * sortNum defaults to 0 when unset; nothing in this class sorts by it.
         */
        private int sortNum;
        private String title;
        private String content;
        /**
         * Kept as a raw String; its contents are not parsed here, so malformed text is stored
         * without error.
         */
        private String moreJson;

        public int getSortNum() {
            return sortNum;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMoreJson() {
            return moreJson;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMoreJson(String moreJson) {
            this.moreJson = moreJson;
        }
    }

    /**
     * Payment figures for the order; amount, totalAmount and discountAmount are set one by one and
     * none is computed from the others, so for example a totalAmount of 20.0 with a discountAmount
     * of 5.0 does not fill in amount as 15.0.
     */
    public static class OrderInfoBean {

        private long createTimestamp;
        /**
         * All three amounts are float, so values like 0.1 are held approximately and arithmetic on
         * them can show small rounding differences.
         */
        private float amount;
        private String mainId;
        private float totalAmount;
        /**
         * Stays 0 until its setter runs; this class keeps no flag separating an unset time from a
         * zero timestamp.
         */
        private long payTimestamp;
        private String orderStatusDescription;
        private String paymentName;
        private float discountAmount;

        /**
         * Getters return the stored primitives as they are, so 0 and 0.0f come back for anything
         * never set.
         */
        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public float getAmount() {
            return amount;
        }

        public String getMainId() {
            return mainId;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public long getPayTimestamp() {
            return payTimestamp;
        }

        public String getOrderStatusDescription() {
            return orderStatusDescription;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public float getDiscountAmount() {
            return discountAmount;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public void setTotalAmount(float totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setPayTimestamp(long payTimestamp) {
            this.payTimestamp = payTimestamp;
        }

        public void setOrderStatusDescription(String orderStatusDescription) {
            this.orderStatusDescription = orderStatusDescription;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public void setDiscountAmount(float discountAmount) {
            this.discountAmount = discountAmount;
        }
    }

    /**
     * Patient card details; cardNo and cardNoStar are both plain text fields, and nothing here
     * derives one from the other.
     */
    public static class CardBean {

        private String gender;
        private String cardNo;
        /**
         * Primitive age, 0 when unset, kept apart from the text ageName.
         */
        private int age;
        private String name;
        private String ageName;
        /**
         * Held as text; nothing here generates or checks it, it is only stored and returned.
         */
        private String qrCode;
        private String organPmiNo;
        private String cardId;
        private String userId;
        private String cardNoStar;
        /**
         * Primitive boolean read through isEhCard, following the usual is-prefix for boolean
         * getters; it is false until set.
         */
        private boolean ehCard;

        public String getGender() {
            return gender;
        }

        public String getCardNo() {
            return cardNo;
        }

        public int getAge() {
            return age;
        }

        public String getName() {
            return name;
        }

        public String getAgeName() {
            return ageName;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getOrganPmiNo() {
            return organPmiNo;
        }

        public String getCardId() {
            return cardId;
        }

        public String getUserId() {
            return userId;
        }

        public String getCardNoStar() {
            return cardNoStar;
        }

        public boolean isEhCard() {
            return ehCard;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAgeName(String ageName) {
            this.ageName = ageName;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setOrganPmiNo(String organPmiNo) {
            this.organPmiNo = organPmiNo;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCardNoStar(String cardNoStar) {
            this.cardNoStar = cardNoStar;
        }

        public void setEhCard(boolean ehCard) {
            this.ehCard = ehCard;
        }
    }

    /**
     * Mirrors NoticeVoBean field for field; sortNum reads 0 when unset and moreJson is stored as
     * unparsed text.
     */
    public static class TipVoBean {

        private int sortNum;
        private String title;
        private String content;
        private String moreJson;

        public int getSortNum() {
            return sortNum;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMoreJson() {
            return moreJson;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMoreJson(String moreJson) {
            this.moreJson = moreJson;
        }
    }

    /**
     * Three independent flags, each false until set; nothing stops more than one, or none, from
     * being true at once.
     */
    public static class BtnVoBean {

        /**
         * Defaults to false, so a freshly built BtnVoBean has every flag off until a setter runs.
         */
        private boolean showBtnCancel;
        private boolean showBtnPay;
        private boolean showBtnRefund;

        public boolean isShowBtnCancel() {
            return showBtnCancel;
        }

        public boolean isShowBtnPay() {
            return showBtnPay;
        }

        public boolean isShowBtnRefund() {
            return showBtnRefund;
        }

        public void setShowBtnCancel(boolean showBtnCancel) {
            this.showBtnCancel = showBtnCancel;
        }

        public void setShowBtnPay(boolean showBtnPay) {
            this.showBtnPay = showBtnPay;
        }

        public void setShowBtnRefund(boolean showBtnRefund) {
            this.showBtnRefund = showBtnRefund;
        }
    }

    /**
     * Name-and-type pair used as an element of orderTypeVoList; two elements with the same
     * orderType are both kept, since the list does not reject duplicates.
     */
    public static class OrderTypeBean {

        private String orderType;
        /**
         * Plain text name stored alongside orderType; empty or null values are kept as given.
         */
        private String name;

        public String getOrderType() {
            return orderType;
        }

        public String getName() {
            return name;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Ad entry in adVoList; its createTimestamp is an int, so it holds at most 2147483647, whereas
     * the other createTimestamp fields in this class are long.
     */
    public static class AdVoListBean {

        /**
         * URLs are plain Strings with no format check, so any text, including null or empty, is
         * stored.
         */
        private String imgUrl;
        private int createTimestamp;
        private String skipUrl;
        private String description;
        private String id;
        private String title;
        private String name;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getCreateTimestamp() {
            return createTimestamp;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Takes an int, so a long value must be narrowed by the caller before it can be passed
         * here.
         */
        public void setCreateTimestamp(int createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
