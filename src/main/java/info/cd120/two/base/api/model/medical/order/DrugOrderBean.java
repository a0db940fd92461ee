/*
 * Carries one drug order, with its prescription lines, doctor, patient, payment records, delivery,
 * remarks and verification records, as a tree of mutable Parcelable beans that can be written into
 * an Android Parcel and rebuilt from it. DrugOrderBean holds the top-level values plus nested
 * beans and typed lists of nested beans. Each nested type repeats the same pattern: a CREATOR, a
 * Parcel constructor, readFromParcel, writeToParcel, and plain getters and setters. Writing walks
 * the fields in a fixed sequence and hands each nested bean or list to that bean's own
 * writeToParcel. Reading walks the same sequence through the nested CREATORs, so every reader has
 * to consume exactly what its writer produced. The only derived values are the status helpers,
 * which compare the itemStatus string with fixed codes.
 */
package info.cd120.two.base.api.model.medical.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level order bean. Its fields are filled either by setters or by reading a Parcel, and
 * nothing in the class checks or computes them except the status helpers near isExpress, which
 * read itemStatus alone. The field declarations follow the same sequence as the Parcel
 * constructor, readFromParcel and writeToParcel, so a new field belongs in the same place in all
 * four to keep the parcel layout aligned.
 */
public class DrugOrderBean implements Parcelable {
  private String admId;
  private String adviceStatus;
  private String bizSysSeq;
  /**
   * May be null. writeParcelable writes null as a null marker and readParcelable turns that marker
   * back into null, so a bean without cmInfo round-trips without it, and callers of getCmInfo have
   * to check for null.
   */
  private CmInfoBean cmInfo;
  private String currentTime;
  private String day;
  private String dealSeq;
  private String deliveryStatus;
  private String deployStatus;
  private String deployTime;
  private String deployer;
  /**
   * A list of plain strings sent with writeStringList, separate from diagnosticList, whose
   * DiagnosticListBean elements each hold a single diagnostic String. The two are parcelled
   * independently, and no code here keeps their contents consistent with each other.
   */
  private List<String> diagnostic;
  private String diagnosticDesc;
  private List<DiagnosticListBean> diagnosticList;
  private DoctorInfoVoBean doctorInfoVo;
  private String drugAdmType;
  /**
   * The only float among the top-level values. guaranteeFee, payAmount, serviceFee and
   * transportFee are Strings. drugFee is written with writeFloat between drugAdmType and
   * drugMtOrderVo and must be read back with readFloat at that same position. As a float it cannot
   * hold a value such as 0.1 exactly, so display code has to round it.
   */
  private float drugFee;
  private DrugMtOrderVoBean drugMtOrderVo;
  private String drugOrderTime;
  private ExpressInfoVoBean expressInfoVo;
  private String guaranteeFee;
  private String hasOnlySelfPickDrug;
  private String hisAdmNo;
  private String hisConfirm;
  private String hisMessage;
  private String hisSchemeId;
  private List<String> icdName;
  private String invalidTime;
  private List<ItemDetailListBean> itemDetailList;
  /**
   * The only input to isExpress, isNotPaid, isPaidButNotChoose, isSelfPick and isPaid. The helpers
   * compare it with String.equals against fixed codes, so "06" or " 6" does not match "6". A null
   * value makes every one of those helpers return false.
   */
  private String itemStatus;
  private String itemStatusDesc;
  private String mainId;
  private String medicineType;
  private String merchantSeq;
  /**
   * orderInfoList holds OrderInfoListBean entries and orderInfoVo holds a single OrderInfoVoBean.
   * The two nested types share most field names but differ in field types, and nothing here
   * derives one from the other.
   */
  private List<OrderInfoListBean> orderInfoList;
  private OrderInfoVoBean orderInfoVo;
  private PatientInfoVoBean patientInfoVo;
  private String payAmount;
  private String paymentStatus;
  private List<String> presCodeList;
  private String presCreateTime;
  private String presRemark;
  private String receiptPrStringStatus;
  private String receiptTime;
  private String remark;
  private String remarkContent;
  private List<RemarkListBean> remarkList;
  private String selfRemark;
  private String sendTime;
  private String sender;
  private String serviceFee;
  private String storeBillStatus;
  private String storeType;
  private String storeVerifyStatus;
  private String tag;
  private String takeType;
  private String takeTypeDesc;
  private String transportFee;
  private List<UrlListBean> urlList;
  private AddressBean userAddressVo;
  private String verifier;
  private String verifierCode;
  private List<VerifyRecordListBean> verifyRecordList;
  private String verifyRemark;
  private String verifyStatus;
  private String verifyTime;
  private String xcreateTime;
  /**
   * courierNum, selfPickRemark and deliveryRemark are declared after xcreateTime. They occupy the
   * same tail positions in the parcel, just before the two boolean bytes, and every reader of a
   * DrugOrderBean parcel expects them there.
   */
  private String courierNum;
  private String selfPickRemark;
  private String deliveryRemark;
  /**
   * takeTypeModified and isColdChain are parcelled as one byte each, 1 for true and 0 for false,
   * and are the last two values written and read. The accessors for isColdChain are isColdChain()
   * and setColdChain.
   */
  private boolean takeTypeModified;
  private boolean isColdChain;

  /**
   * Leaves every reference null, drugFee at 0 and both booleans false. A bean built this way
   * returns false from every status helper until setItemStatus supplies a code.
   */
  public DrugOrderBean() {
  }

  /**
   * Rebuilds a bean from a Parcel positioned at data that writeToParcel produced. Each read
   * consumes the next value, so the sequence below has to match writeToParcel one for one and type
   * for type. Reading a String where a float was written, for example, would shift every later
   * field onto the wrong bytes.
   */
  public DrugOrderBean(Parcel in) {
    admId = in.readString();
    adviceStatus = in.readString();
    bizSysSeq = in.readString();
    // readParcelable reads the class name that writeParcelable stored ahead of the bean and looks
    // up that class's CREATOR through the given class loader. Passing the nested class's own
    // loader lets the app's classes be found. A null written by writeParcelable comes back as null
    // here.
    cmInfo = in.readParcelable(CmInfoBean.class.getClassLoader());
    currentTime = in.readString();
    day = in.readString();
    dealSeq = in.readString();
    deliveryStatus = in.readString();
    deployStatus = in.readString();
    deployTime = in.readString();
    deployer = in.readString();
    // Pairs with writeStringList. A null list comes back as null and an empty list comes back as a
    // new empty ArrayList, so getDiagnostic can return either after a round trip.
    diagnostic = in.createStringArrayList();
    diagnosticDesc = in.readString();
    // Builds each element with DiagnosticListBean.CREATOR, pairing with writeTypedList in
    // writeToParcel. No class name is stored per element, so every element is rebuilt as a plain
    // DiagnosticListBean whatever type was written.
    diagnosticList = in.createTypedArrayList(DiagnosticListBean.CREATOR);
    doctorInfoVo = in.readParcelable(DoctorInfoVoBean.class.getClassLoader());
    drugAdmType = in.readString();
    // Read as a float at the 17th position. The matching writeFloat in writeToParcel sits at the
    // same position.
    drugFee = in.readFloat();
    drugMtOrderVo = in.readParcelable(DrugMtOrderVoBean.class.getClassLoader());
    drugOrderTime = in.readString();
    expressInfoVo = in.readParcelable(ExpressInfoVoBean.class.getClassLoader());
    guaranteeFee = in.readString();
    hasOnlySelfPickDrug = in.readString();
    hisAdmNo = in.readString();
    hisConfirm = in.readString();
    hisMessage = in.readString();
    hisSchemeId = in.readString();
    icdName = in.createStringArrayList();
    invalidTime = in.readString();
    itemDetailList = in.createTypedArrayList(ItemDetailListBean.CREATOR);
    itemStatus = in.readString();
    itemStatusDesc = in.readString();
    mainId = in.readString();
    medicineType = in.readString();
    merchantSeq = in.readString();
    orderInfoList = in.createTypedArrayList(OrderInfoListBean.CREATOR);
    orderInfoVo = in.readParcelable(OrderInfoVoBean.class.getClassLoader());
    patientInfoVo = in.readParcelable(PatientInfoVoBean.class.getClassLoader());
    payAmount = in.readString();
    paymentStatus = in.readString();
    presCodeList = in.createStringArrayList();
    presCreateTime = in.readString();
    presRemark = in.readString();
    receiptPrStringStatus = in.readString();
    receiptTime = in.readString();
    remark = in.readString();
    remarkContent = in.readString();
    remarkList = in.createTypedArrayList(RemarkListBean.CREATOR);
    selfRemark = in.readString();
    sendTime = in.readString();
    sender = in.readString();
    serviceFee = in.readString();
    storeBillStatus = in.readString();
    storeType = in.readString();
    storeVerifyStatus = in.readString();
    tag = in.readString();
    takeType = in.readString();
    takeTypeDesc = in.readString();
    transportFee = in.readString();
    urlList = in.createTypedArrayList(UrlListBean.CREATOR);
    // AddressBean is not nested in this class. writeParcelable accepts it, so it implements
    // Parcelable and supplies the CREATOR that this call looks up through its own class loader.
    userAddressVo = in.readParcelable(AddressBean.class.getClassLoader());
    verifier = in.readString();
    verifierCode = in.readString();
    verifyRecordList = in.createTypedArrayList(VerifyRecordListBean.CREATOR);
    verifyRemark = in.readString();
    verifyStatus = in.readString();
    verifyTime = in.readString();
    xcreateTime = in.readString();
    courierNum = in.readString();
    selfPickRemark = in.readString();
    deliveryRemark = in.readString();
    // Turns the stored byte back into a boolean. The writer stores 1 for true and 0 for false, so
    // 1 gives true and 0 gives false, and any other non-zero byte would also read as true.
    takeTypeModified = in.readByte() != 0;
    isColdChain = in.readByte() != 0;
  }

  /**
   * Android looks up this public static field by the name CREATOR to rebuild instances, for
   * example when the bean is read back with readParcelable. It must keep that exact name and stay
   * public, static and final.
   */
  public static final Creator<DrugOrderBean> CREATOR = new Creator<DrugOrderBean>() {
    @Override
    public DrugOrderBean createFromParcel(Parcel in) {
      // Delegates to the Parcel constructor. That constructor and readFromParcel repeat the same
      // read sequence line for line, so a field change has to go into both.
      return new DrugOrderBean(in);
    }

    @Override
    public DrugOrderBean[] newArray(int size) {
      // Only allocates an array of the requested size, filled with nulls. Reading code fills the
      // slots when it restores arrays of this type.
      return new DrugOrderBean[size];
    }
  };

  /**
   * Zero means none of the contents are file descriptors. Every nested bean in this class returns
   * 0 for the same reason.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The getters return the stored values as they are, with no defaults applied. A field that was
   * never set and was null in the parcel comes back null.
   */
  public String getAdmId() {
    return admId;
  }

  public String getAdviceStatus() {
    return adviceStatus;
  }

  public String getBizSysSeq() {
    return bizSysSeq;
  }

  public CmInfoBean getCmInfo() {
    return cmInfo;
  }

  public String getCourierNum() {
    return courierNum;
  }

  public String getCurrentTime() {
    return currentTime;
  }

  public String getDay() {
    return day;
  }

  public String getDealSeq() {
    return dealSeq;
  }

  public String getDeliveryRemark() {
    return deliveryRemark;
  }

  public String getDeliveryStatus() {
    return deliveryStatus;
  }

  public String getDeployStatus() {
    return deployStatus;
  }

  public String getDeployTime() {
    return deployTime;
  }

  public String getDeployer() {
    return deployer;
  }

  /**
   * The list getters hand out the bean's own list object rather than a copy. Adding or removing
   * elements through the returned list changes what the next writeToParcel sends.
   */
  public List<String> getDiagnostic() {
    return diagnostic;
  }

  public String getDiagnosticDesc() {
    return diagnosticDesc;
  }

  public List<DiagnosticListBean> getDiagnosticList() {
    return diagnosticList;
  }

  public DoctorInfoVoBean getDoctorInfoVo() {
    return doctorInfoVo;
  }

  public String getDrugAdmType() {
    return drugAdmType;
  }

  /**
   * Returns the raw float. A fee parcelled as 12.5f comes back as 12.5f, and callers doing
   * arithmetic with it carry float rounding into their results.
   */
  public float getDrugFee() {
    return drugFee;
  }

  public DrugMtOrderVoBean getDrugMtOrderVo() {
    return drugMtOrderVo;
  }

  public String getDrugOrderTime() {
    return drugOrderTime;
  }

  public ExpressInfoVoBean getExpressInfoVo() {
    return expressInfoVo;
  }

  public String getGuaranteeFee() {
    return guaranteeFee;
  }

  public String getHasOnlySelfPickDrug() {
    return hasOnlySelfPickDrug;
  }

  public String getHisAdmNo() {
    return hisAdmNo;
  }

  public String getHisConfirm() {
    return hisConfirm;
  }

  public String getHisMessage() {
    return hisMessage;
  }

  public String getHisSchemeId() {
    return hisSchemeId;
  }

  public List<String> getIcdName() {
    return icdName;
  }

  public String getInvalidTime() {
    return invalidTime;
  }

  public List<ItemDetailListBean> getItemDetailList() {
    return itemDetailList;
  }

  public String getItemStatus() {
    return itemStatus;
  }

  public String getItemStatusDesc() {
    return itemStatusDesc;
  }

  public String getMainId() {
    return mainId;
  }

  public String getMedicineType() {
    return medicineType;
  }

  public String getMerchantSeq() {
    return merchantSeq;
  }

  public List<OrderInfoListBean> getOrderInfoList() {
    return orderInfoList;
  }

  public OrderInfoVoBean getOrderInfoVo() {
    return orderInfoVo;
  }

  public PatientInfoVoBean getPatientInfoVo() {
    return patientInfoVo;
  }

  public String getPayAmount() {
    return payAmount;
  }

  public String getPaymentStatus() {
    return paymentStatus;
  }

  public List<String> getPresCodeList() {
    return presCodeList;
  }

  public String getPresCreateTime() {
    return presCreateTime;
  }

  public String getPresRemark() {
    return presRemark;
  }

  public String getReceiptPrStringStatus() {
    return receiptPrStringStatus;
  }

  public String getReceiptTime() {
    return receiptTime;
  }

  public String getRemark() {
    return remark;
  }

  public String getRemarkContent() {
    return remarkContent;
  }

  public List<RemarkListBean> getRemarkList() {
    return remarkList;
  }

  public String getSelfPickRemark() {
    return selfPickRemark;
  }

  public String getSelfRemark() {
    return selfRemark;
  }

  public String getSendTime() {
    return sendTime;
  }

  public String getSender() {
    return sender;
  }

  public String getServiceFee() {
    return serviceFee;
  }

  public String getStoreBillStatus() {
    return storeBillStatus;
  }

  public String getStoreType() {
    return storeType;
  }

  public String getStoreVerifyStatus() {
    return storeVerifyStatus;
  }

  public String getTag() {
    return tag;
  }

  public String getTakeType() {
    return takeType;
  }

  public String getTakeTypeDesc() {
    return takeTypeDesc;
  }

  public String getTransportFee() {
    return transportFee;
  }

  public List<UrlListBean> getUrlList() {
    return urlList;
  }

  public AddressBean getUserAddressVo() {
    return userAddressVo;
  }

  public String getVerifier() {
    return verifier;
  }

  public String getVerifierCode() {
    return verifierCode;
  }

  public List<VerifyRecordListBean> getVerifyRecordList() {
    return verifyRecordList;
  }

  public String getVerifyRemark() {
    return verifyRemark;
  }

  public String getVerifyStatus() {
    return verifyStatus;
  }

  public String getVerifyTime() {
    return verifyTime;
  }

  public String getXcreateTime() {
    return xcreateTime;
  }

  /**
   * Returns the stored flag. It is not derived from storeType, takeType or any status code, and
   * only setColdChain or a parcel read changes it.
   */
  public boolean isColdChain() {
    return isColdChain;
  }

  /**
   * 是否快递配送
   */
  public boolean isExpress() {
    // The null check comes first so that equals is never called on a null itemStatus. With "12"
    // the second comparison matches and the result is true. With "13" or null the result is false.
    return null != itemStatus && (itemStatus.equals("11") || itemStatus.equals("12"));
  }

  public boolean isNotPaid() {
    // True only for "4" or "31". It is not the negation of isPaid: a code in neither group, such
    // as "5", makes isNotPaid and isPaid both false, so callers choosing between paid and unpaid
    // views need a third outcome.
    return null != itemStatus && (itemStatus.equals("4") || itemStatus.equals("31"));
  }

  public boolean isPaid() {
    // The union of the three groups, so it is true for "6", "11", "12", "17" and "26" and false
    // for anything else, including null. It short-circuits left to right: for "17",
    // isPaidButNotChoose returns false, isSelfPick returns true and isExpress is not called. A
    // code added to any of the three helpers changes this result as well.
    return isPaidButNotChoose() || isSelfPick() || isExpress();
  }

  /**
   * 是否已交费，待发药方式选择
   */
  public boolean isPaidButNotChoose() {
    // Matches "6" and nothing else. It is the first operand tested in isPaid.
    return null != itemStatus && itemStatus.equals("6");
  }

  /**
   * 是否药房自取
   */
  public boolean isSelfPick() {
    // Matches "17" or "26". These codes do not overlap with the codes of isExpress or
    // isPaidButNotChoose, so at most one of the three is true for any itemStatus.
    return null != itemStatus && (itemStatus.equals("17") || itemStatus.equals("26"));
  }

  /**
   * Returns the flag restored from the second-to-last byte of the parcel, or the value given to
   * setTakeTypeModified.
   */
  public boolean isTakeTypeModified() {
    return takeTypeModified;
  }

  /**
   * Overwrites every field of an existing instance from a Parcel, in the same sequence as the
   * Parcel constructor. It is not part of the Parcelable interface, so the CREATOR path does not
   * use it, and it runs only where code calls it explicitly.
   */
  public void readFromParcel(Parcel in) {
    admId = in.readString();
    adviceStatus = in.readString();
    bizSysSeq = in.readString();
    // Replaces rather than updates. readParcelable returns a new CmInfoBean or null, so a
    // reference taken earlier through getCmInfo keeps its old values. The same holds for the other
    // nested beans and lists read below.
    cmInfo = in.readParcelable(CmInfoBean.class.getClassLoader());
    currentTime = in.readString();
    day = in.readString();
    dealSeq = in.readString();
    deliveryStatus = in.readString();
    deployStatus = in.readString();
    deployTime = in.readString();
    deployer = in.readString();
    diagnostic = in.createStringArrayList();
    diagnosticDesc = in.readString();
    diagnosticList = in.createTypedArrayList(DiagnosticListBean.CREATOR);
    doctorInfoVo = in.readParcelable(DoctorInfoVoBean.class.getClassLoader());
    drugAdmType = in.readString();
    drugFee = in.readFloat();
    drugMtOrderVo = in.readParcelable(DrugMtOrderVoBean.class.getClassLoader());
    drugOrderTime = in.readString();
    expressInfoVo = in.readParcelable(ExpressInfoVoBean.class.getClassLoader());
    guaranteeFee = in.readString();
    hasOnlySelfPickDrug = in.readString();
    hisAdmNo = in.readString();
    hisConfirm = in.readString();
    hisMessage = in.readString();
    hisSchemeId = in.readString();
    icdName = in.createStringArrayList();
    invalidTime = in.readString();
    itemDetailList = in.createTypedArrayList(ItemDetailListBean.CREATOR);
    // itemStatus is refreshed at this position, so all status helpers reflect the parcel contents
    // as soon as this method returns.
    itemStatus = in.readString();
    itemStatusDesc = in.readString();
    mainId = in.readString();
    medicineType = in.readString();
    merchantSeq = in.readString();
    orderInfoList = in.createTypedArrayList(OrderInfoListBean.CREATOR);
    orderInfoVo = in.readParcelable(OrderInfoVoBean.class.getClassLoader());
    patientInfoVo = in.readParcelable(PatientInfoVoBean.class.getClassLoader());
    payAmount = in.readString();
    paymentStatus = in.readString();
    presCodeList = in.createStringArrayList();
    presCreateTime = in.readString();
    presRemark = in.readString();
    receiptPrStringStatus = in.readString();
    receiptTime = in.readString();
    remark = in.readString();
    remarkContent = in.readString();
    remarkList = in.createTypedArrayList(RemarkListBean.CREATOR);
    selfRemark = in.readString();
    sendTime = in.readString();
    sender = in.readString();
    serviceFee = in.readString();
    storeBillStatus = in.readString();
    storeType = in.readString();
    storeVerifyStatus = in.readString();
    tag = in.readString();
    takeType = in.readString();
    takeTypeDesc = in.readString();
    transportFee = in.readString();
    urlList = in.createTypedArrayList(UrlListBean.CREATOR);
    userAddressVo = in.readParcelable(AddressBean.class.getClassLoader());
    verifier = in.readString();
    verifierCode = in.readString();
    verifyRecordList = in.createTypedArrayList(VerifyRecordListBean.CREATOR);
    verifyRemark = in.readString();
    verifyStatus = in.readString();
    verifyTime = in.readString();
    xcreateTime = in.readString();
    courierNum = in.readString();
    selfPickRemark = in.readString();
    deliveryRemark = in.readString();
    takeTypeModified = in.readByte() != 0;
    isColdChain = in.readByte() != 0;
  }

  /**
   * The setters store the argument exactly as given, with no null checks and no copying. A list
   * passed in stays shared with the caller, and later changes the caller makes to it also show up
   * in this bean.
   */
  public void setAdmId(String admId) {
    this.admId = admId;
  }

  public void setAdviceStatus(String adviceStatus) {
    this.adviceStatus = adviceStatus;
  }

  public void setBizSysSeq(String bizSysSeq) {
    this.bizSysSeq = bizSysSeq;
  }

  public void setCmInfo(CmInfoBean cmInfo) {
    this.cmInfo = cmInfo;
  }

  /**
   * Stores the flag read by isColdChain. It is written to the parcel as the final byte.
   */
  public void setColdChain(boolean coldChain) {
    isColdChain = coldChain;
  }

  public void setCourierNum(String courierNum) {
    this.courierNum = courierNum;
  }

  public void setCurrentTime(String currentTime) {
    this.currentTime = currentTime;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public void setDealSeq(String dealSeq) {
    this.dealSeq = dealSeq;
  }

  public void setDeliveryRemark(String deliveryRemark) {
    this.deliveryRemark = deliveryRemark;
  }

  public void setDeliveryStatus(String deliveryStatus) {
    this.deliveryStatus = deliveryStatus;
  }

  public void setDeployStatus(String deployStatus) {
    this.deployStatus = deployStatus;
  }

  public void setDeployTime(String deployTime) {
    this.deployTime = deployTime;
  }

  public void setDeployer(String deployer) {
    this.deployer = deployer;
  }

  public void setDiagnostic(List<String> diagnostic) {
    this.diagnostic = diagnostic;
  }

  public void setDiagnosticDesc(String diagnosticDesc) {
    this.diagnosticDesc = diagnosticDesc;
  }

  public void setDiagnosticList(List<DiagnosticListBean> diagnosticList) {
    this.diagnosticList = diagnosticList;
  }

  public void setDoctorInfoVo(DoctorInfoVoBean doctorInfoVo) {
    this.doctorInfoVo = doctorInfoVo;
  }

  public void setDrugAdmType(String drugAdmType) {
    this.drugAdmType = drugAdmType;
  }

  public void setDrugFee(float drugFee) {
    this.drugFee = drugFee;
  }

  public void setDrugMtOrderVo(DrugMtOrderVoBean drugMtOrderVo) {
    this.drugMtOrderVo = drugMtOrderVo;
  }

  public void setDrugOrderTime(String drugOrderTime) {
    this.drugOrderTime = drugOrderTime;
  }

  public void setExpressInfoVo(ExpressInfoVoBean expressInfoVo) {
    this.expressInfoVo = expressInfoVo;
  }

  public void setGuaranteeFee(String guaranteeFee) {
    this.guaranteeFee = guaranteeFee;
  }

  public void setHasOnlySelfPickDrug(String hasOnlySelfPickDrug) {
    this.hasOnlySelfPickDrug = hasOnlySelfPickDrug;
  }

  public void setHisAdmNo(String hisAdmNo) {
    this.hisAdmNo = hisAdmNo;
  }

  public void setHisConfirm(String hisConfirm) {
    this.hisConfirm = hisConfirm;
  }

  public void setHisMessage(String hisMessage) {
    this.hisMessage = hisMessage;
  }

  public void setHisSchemeId(String hisSchemeId) {
    this.hisSchemeId = hisSchemeId;
  }

  public void setIcdName(List<String> icdName) {
    this.icdName = icdName;
  }

  public void setInvalidTime(String invalidTime) {
    this.invalidTime = invalidTime;
  }

  public void setItemDetailList(List<ItemDetailListBean> itemDetailList) {
    this.itemDetailList = itemDetailList;
  }

  /**
   * Changing itemStatus is the only way to change what the status helpers return. For example,
   * setItemStatus("6") makes isPaidButNotChoose and isPaid true and isNotPaid false.
   */
  public void setItemStatus(String itemStatus) {
    this.itemStatus = itemStatus;
  }

  public void setItemStatusDesc(String itemStatusDesc) {
    this.itemStatusDesc = itemStatusDesc;
  }

  public void setMainId(String mainId) {
    this.mainId = mainId;
  }

  public void setMedicineType(String medicineType) {
    this.medicineType = medicineType;
  }

  public void setMerchantSeq(String merchantSeq) {
    this.merchantSeq = merchantSeq;
  }

  public void setOrderInfoList(List<OrderInfoListBean> orderInfoList) {
    this.orderInfoList = orderInfoList;
  }

  public void setOrderInfoVo(OrderInfoVoBean orderInfoVo) {
    this.orderInfoVo = orderInfoVo;
  }

  public void setPatientInfoVo(PatientInfoVoBean patientInfoVo) {
    this.patientInfoVo = patientInfoVo;
  }

  public void setPayAmount(String payAmount) {
    this.payAmount = payAmount;
  }

  public void setPaymentStatus(String paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  public void setPresCodeList(List<String> presCodeList) {
    this.presCodeList = presCodeList;
  }

  public void setPresCreateTime(String presCreateTime) {
    this.presCreateTime = presCreateTime;
  }

  public void setPresRemark(String presRemark) {
    this.presRemark = presRemark;
  }

  public void setReceiptPrStringStatus(String receiptPrStringStatus) {
    this.receiptPrStringStatus = receiptPrStringStatus;
  }

  public void setReceiptTime(String receiptTime) {
    this.receiptTime = receiptTime;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setRemarkContent(String remarkContent) {
    this.remarkContent = remarkContent;
  }

  public void setRemarkList(List<RemarkListBean> remarkList) {
    this.remarkList = remarkList;
  }

  public void setSelfPickRemark(String selfPickRemark) {
    this.selfPickRemark = selfPickRemark;
  }

  public void setSelfRemark(String selfRemark) {
    this.selfRemark = selfRemark;
  }

  public void setSendTime(String sendTime) {
    this.sendTime = sendTime;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  public void setServiceFee(String serviceFee) {
    this.serviceFee = serviceFee;
  }

  public void setStoreBillStatus(String storeBillStatus) {
    this.storeBillStatus = storeBillStatus;
  }

  public void setStoreType(String storeType) {
    this.storeType = storeType;
  }

  public void setStoreVerifyStatus(String storeVerifyStatus) {
    this.storeVerifyStatus = storeVerifyStatus;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setTakeType(String takeType) {
    this.takeType = takeType;
  }

  public void setTakeTypeDesc(String takeTypeDesc) {
    this.takeTypeDesc = takeTypeDesc;
  }

  public void setTakeTypeModified(boolean takeTypeModified) {
    this.takeTypeModified = takeTypeModified;
  }

  public void setTransportFee(String transportFee) {
    this.transportFee = transportFee;
  }

  public void setUrlList(List<UrlListBean> urlList) {
    this.urlList = urlList;
  }

  public void setUserAddressVo(AddressBean userAddressVo) {
    this.userAddressVo = userAddressVo;
  }

  public void setVerifier(String verifier) {
    this.verifier = verifier;
  }

  public void setVerifierCode(String verifierCode) {
    this.verifierCode = verifierCode;
  }

  public void setVerifyRecordList(List<VerifyRecordListBean> verifyRecordList) {
    this.verifyRecordList = verifyRecordList;
  }

  public void setVerifyRemark(String verifyRemark) {
    this.verifyRemark = verifyRemark;
  }

  public void setVerifyStatus(String verifyStatus) {
    this.verifyStatus = verifyStatus;
  }

  public void setVerifyTime(String verifyTime) {
    this.verifyTime = verifyTime;
  }

  public void setXcreateTime(String xcreateTime) {
    this.xcreateTime = xcreateTime;
  }

  /**
   * Writes every field in declaration order, so the Parcel constructor and readFromParcel must
   * read the same sequence. The int parameter i is forwarded unchanged to each writeParcelable
   * call.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(admId);
    parcel.writeString(adviceStatus);
    parcel.writeString(bizSysSeq);
    // writeParcelable stores the class name before the bean's own fields, which is what lets
    // readParcelable locate CmInfoBean.CREATOR. A null cmInfo is written as a null marker.
    parcel.writeParcelable(cmInfo, i);
    parcel.writeString(currentTime);
    parcel.writeString(day);
    parcel.writeString(dealSeq);
    parcel.writeString(deliveryStatus);
    parcel.writeString(deployStatus);
    parcel.writeString(deployTime);
    parcel.writeString(deployer);
    // writeStringList writes a count followed by each string. A null list is written as a marker
    // that createStringArrayList turns back into null.
    parcel.writeStringList(diagnostic);
    parcel.writeString(diagnosticDesc);
    // writeTypedList writes a count and then calls each element's own writeToParcel without a
    // class name. That is why the reading side has to supply DiagnosticListBean.CREATOR
    // explicitly.
    parcel.writeTypedList(diagnosticList);
    parcel.writeParcelable(doctorInfoVo, i);
    parcel.writeString(drugAdmType);
    // Written as a float between drugAdmType and drugMtOrderVo, matching readFloat in both
    // readers.
    parcel.writeFloat(drugFee);
    parcel.writeParcelable(drugMtOrderVo, i);
    parcel.writeString(drugOrderTime);
    parcel.writeParcelable(expressInfoVo, i);
    parcel.writeString(guaranteeFee);
    parcel.writeString(hasOnlySelfPickDrug);
    parcel.writeString(hisAdmNo);
    parcel.writeString(hisConfirm);
    parcel.writeString(hisMessage);
    parcel.writeString(hisSchemeId);
    parcel.writeStringList(icdName);
    parcel.writeString(invalidTime);
    parcel.writeTypedList(itemDetailList);
    parcel.writeString(itemStatus);
    parcel.writeString(itemStatusDesc);
    parcel.writeString(mainId);
    parcel.writeString(medicineType);
    parcel.writeString(merchantSeq);
    parcel.writeTypedList(orderInfoList);
    parcel.writeParcelable(orderInfoVo, i);
    parcel.writeParcelable(patientInfoVo, i);
    parcel.writeString(payAmount);
    parcel.writeString(paymentStatus);
    parcel.writeStringList(presCodeList);
    parcel.writeString(presCreateTime);
    parcel.writeString(presRemark);
    parcel.writeString(receiptPrStringStatus);
    parcel.writeString(receiptTime);
    parcel.writeString(remark);
    parcel.writeString(remarkContent);
    parcel.writeTypedList(remarkList);
    parcel.writeString(selfRemark);
    parcel.writeString(sendTime);
    parcel.writeString(sender);
    parcel.writeString(serviceFee);
    parcel.writeString(storeBillStatus);
    parcel.writeString(storeType);
    parcel.writeString(storeVerifyStatus);
    parcel.writeString(tag);
    parcel.writeString(takeType);
    parcel.writeString(takeTypeDesc);
    parcel.writeString(transportFee);
    parcel.writeTypedList(urlList);
    parcel.writeParcelable(userAddressVo, i);
    parcel.writeString(verifier);
    parcel.writeString(verifierCode);
    parcel.writeTypedList(verifyRecordList);
    parcel.writeString(verifyRemark);
    parcel.writeString(verifyStatus);
    parcel.writeString(verifyTime);
    parcel.writeString(xcreateTime);
    parcel.writeString(courierNum);
    parcel.writeString(selfPickRemark);
    parcel.writeString(deliveryRemark);
    // Each boolean takes one byte, 1 for true and 0 for false. The readers use readByte() != 0, so
    // true written here reads back as true.
    parcel.writeByte((byte) (takeTypeModified ? 1 : 0));
    parcel.writeByte((byte) (isColdChain ? 1 : 0));
  }

  /**
   * Groups a list of CmDrugInfosBean entries with string fields for duration, count, frequency,
   * prescription type, reason, remark, dose and usage. DrugOrderBean writes it with
   * writeParcelable, which calls the writeToParcel below, and reads it back through this class's
   * CREATOR.
   */
  public static class CmInfoBean implements Parcelable {
    /**
     * Parcelled with writeList and readList rather than the typed-list calls used elsewhere in
     * this file. Each element therefore carries its class name in the parcel and is rebuilt
     * through readList with CmDrugInfosBean's class loader.
     */
    private List<CmDrugInfosBean> cmDrugInfos;
    private String cmDuration;
    private String cmNum;
    private String frequencyCode;
    private String frequencyDesc;
    private String prescType;
    private String prescTypeDesc;
    private String reasonCode;
    private String remark;
    private String singleDose;
    private String usageCode;
    private String usageDesc;

    public CmInfoBean() {
    }

    public CmInfoBean(Parcel in) {
      // The assignment inside the argument runs first: the field is set to a fresh ArrayList, and
      // readList then appends into that same list. After this line cmDrugInfos is never null,
      // whatever the parcel held.
      in.readList(cmDrugInfos = new ArrayList(), CmDrugInfosBean.class.getClassLoader());
      cmDuration = in.readString();
      cmNum = in.readString();
      frequencyCode = in.readString();
      frequencyDesc = in.readString();
      prescType = in.readString();
      prescTypeDesc = in.readString();
      reasonCode = in.readString();
      remark = in.readString();
      singleDose = in.readString();
      usageCode = in.readString();
      usageDesc = in.readString();
    }

    /**
     * Used by readParcelable in DrugOrderBean once it finds this class name in the parcel.
     */
    public static final Creator<CmInfoBean> CREATOR = new Creator<CmInfoBean>() {
      @Override
      public CmInfoBean createFromParcel(Parcel in) {
        return new CmInfoBean(in);
      }

      @Override
      public CmInfoBean[] newArray(int size) {
        return new CmInfoBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public List<CmDrugInfosBean> getCmDrugInfos() {
      return cmDrugInfos;
    }

    public String getCmDuration() {
      return cmDuration;
    }

    public String getCmNum() {
      return cmNum;
    }

    public String getFrequencyCode() {
      return frequencyCode;
    }

    public String getFrequencyDesc() {
      return frequencyDesc;
    }

    public String getPrescType() {
      return prescType;
    }

    public String getPrescTypeDesc() {
      return prescTypeDesc;
    }

    public String getReasonCode() {
      return reasonCode;
    }

    public String getRemark() {
      return remark;
    }

    public String getSingleDose() {
      return singleDose;
    }

    public String getUsageCode() {
      return usageCode;
    }

    public String getUsageDesc() {
      return usageDesc;
    }

    /**
     * Repeats the constructor's reads. cmDrugInfos is replaced by a new list rather than cleared,
     * so a list obtained earlier from getCmDrugInfos keeps its old entries.
     */
    public void readFromParcel(Parcel in) {
      in.readList(cmDrugInfos = new ArrayList(), CmDrugInfosBean.class.getClassLoader());
      cmDuration = in.readString();
      cmNum = in.readString();
      frequencyCode = in.readString();
      frequencyDesc = in.readString();
      prescType = in.readString();
      prescTypeDesc = in.readString();
      reasonCode = in.readString();
      remark = in.readString();
      singleDose = in.readString();
      usageCode = in.readString();
      usageDesc = in.readString();
    }

    public void setCmDrugInfos(List<CmDrugInfosBean> cmDrugInfos) {
      this.cmDrugInfos = cmDrugInfos;
    }

    public void setCmDuration(String cmDuration) {
      this.cmDuration = cmDuration;
    }

    public void setCmNum(String cmNum) {
      this.cmNum = cmNum;
    }

    public void setFrequencyCode(String frequencyCode) {
      this.frequencyCode = frequencyCode;
    }

    public void setFrequencyDesc(String frequencyDesc) {
      this.frequencyDesc = frequencyDesc;
    }

    public void setPrescType(String prescType) {
      this.prescType = prescType;
    }

    public void setPrescTypeDesc(String prescTypeDesc) {
      this.prescTypeDesc = prescTypeDesc;
    }

    public void setReasonCode(String reasonCode) {
      this.reasonCode = reasonCode;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }

    public void setSingleDose(String singleDose) {
      this.singleDose = singleDose;
    }

    public void setUsageCode(String usageCode) {
      this.usageCode = usageCode;
    }

    public void setUsageDesc(String usageDesc) {
      this.usageDesc = usageDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // writeList writes each element as a tagged value that includes its class name. This pairs
      // with readList in the constructor and in readFromParcel.
      dest.writeList(cmDrugInfos);
      dest.writeString(cmDuration);
      dest.writeString(cmNum);
      dest.writeString(frequencyCode);
      dest.writeString(frequencyDesc);
      dest.writeString(prescType);
      dest.writeString(prescTypeDesc);
      dest.writeString(reasonCode);
      dest.writeString(remark);
      dest.writeString(singleDose);
      dest.writeString(usageCode);
      dest.writeString(usageDesc);
    }

    /**
     * One drug entry inside CmInfoBean, with names, packaging, strength, store and pricing fields.
     * Because it travels through writeList, its writeToParcel runs inside the outer writeList
     * call, after that call has written the element's class name.
     */
    public static class CmDrugInfosBean implements Parcelable {
      private String amount;
      private String brandName;
      private String detailId;
      private String dosageForm;
      private String genericName;
      private String imageUrl;
      private String manufacturerName;
      /**
       * A long rather than a String, unlike most codes in this file. It defaults to 0 rather than
       * null when unset, and it must stay paired as writeLong and readLong.
       */
      private long medicalCode;
      private String medicalId;
      private String needSign;
      private String organCode;
      private String packageNum;
      private String packageSize;
      private String packageUnit;
      /**
       * price and totalPrice are doubles. Nothing in this class computes totalPrice from price and
       * amount, so it returns whatever value was set or parcelled.
       */
      private double price;
      private String reasonCode;
      private String remark;
      private String storeCode;
      private String strength;
      private String strengthNum;
      private String strengthUnit;
      private double totalPrice;
      private String verifyRemark;
      private String wholePackageUnit;

      public CmDrugInfosBean() {
      }

      /**
       * Reads in declaration order. The three numeric fields sit at fixed positions: medicalCode
       * as a long at the 8th, price as a double at the 15th and totalPrice as a double at the
       * 22nd. A reader of the wrong type at any of these misaligns every field after it.
       */
      public CmDrugInfosBean(Parcel in) {
        amount = in.readString();
        brandName = in.readString();
        detailId = in.readString();
        dosageForm = in.readString();
        genericName = in.readString();
        imageUrl = in.readString();
        manufacturerName = in.readString();
        medicalCode = in.readLong();
        medicalId = in.readString();
        needSign = in.readString();
        organCode = in.readString();
        packageNum = in.readString();
        packageSize = in.readString();
        packageUnit = in.readString();
        price = in.readDouble();
        reasonCode = in.readString();
        remark = in.readString();
        storeCode = in.readString();
        strength = in.readString();
        strengthNum = in.readString();
        strengthUnit = in.readString();
        totalPrice = in.readDouble();
        verifyRemark = in.readString();
        wholePackageUnit = in.readString();
      }

      public static final Creator<CmDrugInfosBean> CREATOR = new Creator<CmDrugInfosBean>() {
        @Override
        public CmDrugInfosBean createFromParcel(Parcel in) {
          return new CmDrugInfosBean(in);
        }

        @Override
        public CmDrugInfosBean[] newArray(int size) {
          return new CmDrugInfosBean[size];
        }
      };

      @Override
      public int describeContents() {
        return 0;
      }

      public String getAmount() {
        return amount;
      }

      public String getBrandName() {
        return brandName;
      }

      public String getDetailId() {
        return detailId;
      }

      public String getDosageForm() {
        return dosageForm;
      }

      public String getGenericName() {
        return genericName;
      }

      public String getImageUrl() {
        return imageUrl;
      }

      public String getManufacturerName() {
        return manufacturerName;
      }

      public long getMedicalCode() {
        return medicalCode;
      }

      public String getMedicalId() {
        return medicalId;
      }

      public String getNeedSign() {
        return needSign;
      }

      public String getOrganCode() {
        return organCode;
      }

      public String getPackageNum() {
        return packageNum;
      }

      public String getPackageSize() {
        return packageSize;
      }

      public String getPackageUnit() {
        return packageUnit;
      }

      public double getPrice() {
        return price;
      }

      public String getReasonCode() {
        return reasonCode;
      }

      public String getRemark() {
        return remark;
      }

      public String getStoreCode() {
        return storeCode;
      }

      public String getStrength() {
        return strength;
      }

      public String getStrengthNum() {
        return strengthNum;
      }

      public String getStrengthUnit() {
        return strengthUnit;
      }

      public double getTotalPrice() {
        return totalPrice;
      }

      public String getVerifyRemark() {
        return verifyRemark;
      }

      public String getWholePackageUnit() {
        return wholePackageUnit;
      }

      /**
       * Same reads, positions and types as the constructor above. It overwrites an existing
       * instance, and a change to one of the two has to go into the other.
       */
      public void readFromParcel(Parcel in) {
        amount = in.readString();
        brandName = in.readString();
        detailId = in.readString();
        dosageForm = in.readString();
        genericName = in.readString();
        imageUrl = in.readString();
        manufacturerName = in.readString();
        medicalCode = in.readLong();
        medicalId = in.readString();
        needSign = in.readString();
        organCode = in.readString();
        packageNum = in.readString();
        packageSize = in.readString();
        packageUnit = in.readString();
        price = in.readDouble();
        reasonCode = in.readString();
        remark = in.readString();
        storeCode = in.readString();
        strength = in.readString();
        strengthNum = in.readString();
        strengthUnit = in.readString();
        totalPrice = in.readDouble();
        verifyRemark = in.readString();
        wholePackageUnit = in.readString();
      }

      public void setAmount(String amount) {
        this.amount = amount;
      }

      public void setBrandName(String brandName) {
        this.brandName = brandName;
      }

      public void setDetailId(String detailId) {
        this.detailId = detailId;
      }

      public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
      }

      public void setGenericName(String genericName) {
        this.genericName = genericName;
      }

      public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
      }

      public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
      }

      public void setMedicalCode(long medicalCode) {
        this.medicalCode = medicalCode;
      }

      public void setMedicalId(String medicalId) {
        this.medicalId = medicalId;
      }

      public void setNeedSign(String needSign) {
        this.needSign = needSign;
      }

      public void setOrganCode(String organCode) {
        this.organCode = organCode;
      }

      public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
      }

      public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
      }

      public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
      }

      public void setPrice(double price) {
        this.price = price;
      }

      public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
      }

      public void setRemark(String remark) {
        this.remark = remark;
      }

      public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
      }

      public void setStrength(String strength) {
        this.strength = strength;
      }

      public void setStrengthNum(String strengthNum) {
        this.strengthNum = strengthNum;
      }

      public void setStrengthUnit(String strengthUnit) {
        this.strengthUnit = strengthUnit;
      }

      public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
      }

      public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
      }

      public void setWholePackageUnit(String wholePackageUnit) {
        this.wholePackageUnit = wholePackageUnit;
      }

      /**
       * Counterpart of both readers. writeLong and the two writeDouble calls must stay at the 8th,
       * 15th and 22nd positions.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(brandName);
        dest.writeString(detailId);
        dest.writeString(dosageForm);
        dest.writeString(genericName);
        dest.writeString(imageUrl);
        dest.writeString(manufacturerName);
        dest.writeLong(medicalCode);
        dest.writeString(medicalId);
        dest.writeString(needSign);
        dest.writeString(organCode);
        dest.writeString(packageNum);
        dest.writeString(packageSize);
        dest.writeString(packageUnit);
        dest.writeDouble(price);
        dest.writeString(reasonCode);
        dest.writeString(remark);
        dest.writeString(storeCode);
        dest.writeString(strength);
        dest.writeString(strengthNum);
        dest.writeString(strengthUnit);
        dest.writeDouble(totalPrice);
        dest.writeString(verifyRemark);
        dest.writeString(wholePackageUnit);
      }
    }
  }

  /**
   * Eight string fields, written by DrugOrderBean through writeParcelable and read back through
   * this CREATOR. An unset field travels as null and comes back null.
   */
  public static class DoctorInfoVoBean implements Parcelable {
    private String doctorCode;
    private String doctorId;
    private String doctorName;
    private String organName;
    private String organCode;
    private String portrait;
    private String presDeptCode;
    private String presDeptName;

    public DoctorInfoVoBean() {
    }

    /**
     * organName is read before organCode, matching both the declarations and writeToParcel. The
     * getters and setters are listed alphabetically, so they do not show the parcel order.
     */
    public DoctorInfoVoBean(Parcel in) {
      doctorCode = in.readString();
      doctorId = in.readString();
      doctorName = in.readString();
      organName = in.readString();
      organCode = in.readString();
      portrait = in.readString();
      presDeptCode = in.readString();
      presDeptName = in.readString();
    }

    public static final Creator<DoctorInfoVoBean> CREATOR = new Creator<DoctorInfoVoBean>() {
      @Override
      public DoctorInfoVoBean createFromParcel(Parcel in) {
        return new DoctorInfoVoBean(in);
      }

      @Override
      public DoctorInfoVoBean[] newArray(int size) {
        return new DoctorInfoVoBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getDoctorCode() {
      return doctorCode;
    }

    public String getDoctorId() {
      return doctorId;
    }

    public String getDoctorName() {
      return doctorName;
    }

    public String getOrganCode() {
      return organCode;
    }

    public String getOrganName() {
      return organName;
    }

    public String getPortrait() {
      return portrait;
    }

    public String getPresDeptCode() {
      return presDeptCode;
    }

    public String getPresDeptName() {
      return presDeptName;
    }

    /**
     * Same eight reads in the same order as the constructor, overwriting the current values.
     */
    public void readFromParcel(Parcel in) {
      doctorCode = in.readString();
      doctorId = in.readString();
      doctorName = in.readString();
      organName = in.readString();
      organCode = in.readString();
      portrait = in.readString();
      presDeptCode = in.readString();
      presDeptName = in.readString();
    }

    public void setDoctorCode(String doctorCode) {
      this.doctorCode = doctorCode;
    }

    public void setDoctorId(String doctorId) {
      this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
      this.doctorName = doctorName;
    }

    public void setOrganCode(String organCode) {
      this.organCode = organCode;
    }

    public void setOrganName(String organName) {
      this.organName = organName;
    }

    public void setPortrait(String portrait) {
      this.portrait = portrait;
    }

    public void setPresDeptCode(String presDeptCode) {
      this.presDeptCode = presDeptCode;
    }

    public void setPresDeptName(String presDeptName) {
      this.presDeptName = presDeptName;
    }

    /**
     * Only strings are written, so the int parameter i goes unused here. The order matches both
     * readers.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
      parcel.writeString(doctorCode);
      parcel.writeString(doctorId);
      parcel.writeString(doctorName);
      parcel.writeString(organName);
      parcel.writeString(organCode);
      parcel.writeString(portrait);
      parcel.writeString(presDeptCode);
      parcel.writeString(presDeptName);
    }
  }

  /**
   * Six string fields. Its mainId and organCode are stored separately from DrugOrderBean's mainId
   * and the other beans' organCode, and nothing here keeps them equal.
   */
  public static class DrugMtOrderVoBean implements Parcelable {
    private String accountErrMsg;
    private String accountStatus;
    private String channelCode;
    private String mainId;
    private String organCode;
    private String status;

    public DrugMtOrderVoBean() {
    }

    /**
     * Reads the six strings in declaration order, matching writeToParcel below.
     */
    public DrugMtOrderVoBean(Parcel in) {
      accountErrMsg = in.readString();
      accountStatus = in.readString();
      channelCode = in.readString();
      mainId = in.readString();
      organCode = in.readString();
      status = in.readString();
    }

    public static final Creator<DrugMtOrderVoBean> CREATOR = new Creator<DrugMtOrderVoBean>() {
      @Override
      public DrugMtOrderVoBean createFromParcel(Parcel in) {
        return new DrugMtOrderVoBean(in);
      }

      @Override
      public DrugMtOrderVoBean[] newArray(int size) {
        return new DrugMtOrderVoBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getAccountErrMsg() {
      return accountErrMsg;
    }

    public String getAccountStatus() {
      return accountStatus;
    }

    public String getChannelCode() {
      return channelCode;
    }

    public String getMainId() {
      return mainId;
    }

    public String getOrganCode() {
      return organCode;
    }

    public String getStatus() {
      return status;
    }

    public void readFromParcel(Parcel in) {
      accountErrMsg = in.readString();
      accountStatus = in.readString();
      channelCode = in.readString();
      mainId = in.readString();
      organCode = in.readString();
      status = in.readString();
    }

    public void setAccountErrMsg(String accountErrMsg) {
      this.accountErrMsg = accountErrMsg;
    }

    public void setAccountStatus(String accountStatus) {
      this.accountStatus = accountStatus;
    }

    public void setChannelCode(String channelCode) {
      this.channelCode = channelCode;
    }

    public void setMainId(String mainId) {
      this.mainId = mainId;
    }

    public void setOrganCode(String organCode) {
      this.organCode = organCode;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    /**
     * Writes the six strings in the same order the constructor and readFromParcel read them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(accountErrMsg);
      dest.writeString(accountStatus);
      dest.writeString(channelCode);
      dest.writeString(mainId);
      dest.writeString(organCode);
      dest.writeString(status);
    }
  }

  /**
   * Three strings. expressPrice is kept as text, and nothing here parses it as a number or checks
   * it against transportFee.
   */
  public static class ExpressInfoVoBean implements Parcelable {
    private String expressName;
    private String expressNum;
    private String expressPrice;

    public ExpressInfoVoBean() {
    }

    public ExpressInfoVoBean(Parcel in) {
      expressName = in.readString();
      expressNum = in.readString();
      expressPrice = in.readString();
    }

    public static final Creator<ExpressInfoVoBean> CREATOR = new Creator<ExpressInfoVoBean>() {
      @Override
      public ExpressInfoVoBean createFromParcel(Parcel in) {
        return new ExpressInfoVoBean(in);
      }

      @Override
      public ExpressInfoVoBean[] newArray(int size) {
        return new ExpressInfoVoBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getExpressName() {
      return expressName;
    }

    public String getExpressNum() {
      return expressNum;
    }

    public String getExpressPrice() {
      return expressPrice;
    }

    public void readFromParcel(Parcel in) {
      expressName = in.readString();
      expressNum = in.readString();
      expressPrice = in.readString();
    }

    public void setExpressName(String expressName) {
      this.expressName = expressName;
    }

    public void setExpressNum(String expressNum) {
      this.expressNum = expressNum;
    }

    public void setExpressPrice(String expressPrice) {
      this.expressPrice = expressPrice;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      parcel.writeString(expressName);
      parcel.writeString(expressNum);
      parcel.writeString(expressPrice);
    }
  }

  /**
   * One payment record as a nested bean. OrderInfoListBean uses most of the same field names, but
   * here createTime and payTime are longs, payAmount is a float, and statusDesc is added. Moving
   * data between the two types needs explicit conversion.
   */
  public static class OrderInfoVoBean implements Parcelable {
    private String bankTradeNo;
    private String bizSysSeq;
    private String channelCode;
    /**
     * createTime and payTime default to 0 when unset. A 0 read from the parcel cannot be told
     * apart from a bean whose time was never set.
     */
    private long createTime;
    private String dealSeq;
    private String merchantId;
    private String orderType;
    /**
     * payAmount is a float here, while DrugOrderBean.payAmount and OrderInfoListBean.payAmount are
     * Strings. Nothing keeps the three in agreement.
     */
    private float payAmount;
    private String payMethod;
    private long payTime;
    private String status;
    private String statusDesc;
    private String refundStatus;
    private String refundStatusDesc;
    /**
     * Three independent flags, each parcelled as one byte. No code here ties showing a button to
     * enabling it, so any combination can be stored.
     */
    private boolean showRefundApplyBtn;
    private boolean enableRefundApplyBtn;
    private boolean showRefundDetailBtn;

    public OrderInfoVoBean() {
    }

    /**
     * Reads a long at the 4th position, a float at the 8th and a long at the 10th, then the three
     * flag bytes last. The types and positions must match writeToParcel.
     */
    public OrderInfoVoBean(Parcel in) {
      bankTradeNo = in.readString();
      bizSysSeq = in.readString();
      channelCode = in.readString();
      createTime = in.readLong();
      dealSeq = in.readString();
      merchantId = in.readString();
      orderType = in.readString();
      payAmount = in.readFloat();
      payMethod = in.readString();
      payTime = in.readLong();
      status = in.readString();
      statusDesc = in.readString();
      refundStatus = in.readString();
      refundStatusDesc = in.readString();
      showRefundApplyBtn = in.readByte() != 0;
      enableRefundApplyBtn = in.readByte() != 0;
      showRefundDetailBtn = in.readByte() != 0;
    }

    public static final Creator<OrderInfoVoBean> CREATOR = new Creator<OrderInfoVoBean>() {
      @Override
      public OrderInfoVoBean createFromParcel(Parcel in) {
        return new OrderInfoVoBean(in);
      }

      @Override
      public OrderInfoVoBean[] newArray(int size) {
        return new OrderInfoVoBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getBankTradeNo() {
      return bankTradeNo;
    }

    public String getBizSysSeq() {
      return bizSysSeq;
    }

    public String getChannelCode() {
      return channelCode;
    }

    public long getCreateTime() {
      return createTime;
    }

    public String getDealSeq() {
      return dealSeq;
    }

    public String getMerchantId() {
      return merchantId;
    }

    public String getOrderType() {
      return orderType;
    }

    public float getPayAmount() {
      return payAmount;
    }

    public String getPayMethod() {
      return payMethod;
    }

    public long getPayTime() {
      return payTime;
    }

    public String getRefundStatus() {
      return refundStatus;
    }

    public String getRefundStatusDesc() {
      return refundStatusDesc;
    }

    public String getStatus() {
      return status;
    }

    public String getStatusDesc() {
      return statusDesc;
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

    /**
     * Same sequence and types as the constructor: long, float and long at positions 4, 8 and 10,
     * then three bytes.
     */
    public void readFromParcel(Parcel in) {
      bankTradeNo = in.readString();
      bizSysSeq = in.readString();
      channelCode = in.readString();
      createTime = in.readLong();
      dealSeq = in.readString();
      merchantId = in.readString();
      orderType = in.readString();
      payAmount = in.readFloat();
      payMethod = in.readString();
      payTime = in.readLong();
      status = in.readString();
      statusDesc = in.readString();
      refundStatus = in.readString();
      refundStatusDesc = in.readString();
      showRefundApplyBtn = in.readByte() != 0;
      enableRefundApplyBtn = in.readByte() != 0;
      showRefundDetailBtn = in.readByte() != 0;
    }

    public void setBankTradeNo(String bankTradeNo) {
      this.bankTradeNo = bankTradeNo;
    }

    public void setBizSysSeq(String bizSysSeq) {
      this.bizSysSeq = bizSysSeq;
    }

    public void setChannelCode(String channelCode) {
      this.channelCode = channelCode;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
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

    public void setOrderType(String orderType) {
      this.orderType = orderType;
    }

    public void setPayAmount(float payAmount) {
      this.payAmount = payAmount;
    }

    public void setPayMethod(String payMethod) {
      this.payMethod = payMethod;
    }

    public void setPayTime(long payTime) {
      this.payTime = payTime;
    }

    public void setRefundStatus(String refundStatus) {
      this.refundStatus = refundStatus;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
      this.refundStatusDesc = refundStatusDesc;
    }

    public void setShowRefundApplyBtn(boolean showRefundApplyBtn) {
      this.showRefundApplyBtn = showRefundApplyBtn;
    }

    public void setShowRefundDetailBtn(boolean showRefundDetailBtn) {
      this.showRefundDetailBtn = showRefundDetailBtn;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
      this.statusDesc = statusDesc;
    }

    /**
     * Writer side of the layout the two readers expect. writeLong, writeFloat and writeLong sit at
     * positions 4, 8 and 10.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(bankTradeNo);
      dest.writeString(bizSysSeq);
      dest.writeString(channelCode);
      dest.writeLong(createTime);
      dest.writeString(dealSeq);
      dest.writeString(merchantId);
      dest.writeString(orderType);
      dest.writeFloat(payAmount);
      dest.writeString(payMethod);
      dest.writeLong(payTime);
      dest.writeString(status);
      dest.writeString(statusDesc);
      dest.writeString(refundStatus);
      dest.writeString(refundStatusDesc);
      // Each flag becomes one byte, 1 for true and 0 for false, in the order showRefundApplyBtn,
      // enableRefundApplyBtn, showRefundDetailBtn.
      dest.writeByte((byte) (showRefundApplyBtn ? 1 : 0));
      dest.writeByte((byte) (enableRefundApplyBtn ? 1 : 0));
      dest.writeByte((byte) (showRefundDetailBtn ? 1 : 0));
    }
  }

  /**
   * Patient details, mostly strings. patientGender is an int, and patientIsEhCard is a boolean
   * parcelled as one byte at the 12th position, in the middle of the sequence rather than at the
   * end.
   */
  public static class PatientInfoVoBean implements Parcelable {
    private String cardId;
    private String cardNo;
    private String organCode;
    private String organId;
    private String papmiNo;
    private String patientAge;
    /**
     * An int that defaults to 0 when unset. This class attaches no meaning to its values.
     */
    private int patientGender;
    private String patientId;
    private String patientName;
    private String servType;
    private String telphone;
    private boolean patientIsEhCard;
    private String patientQrCode;
    private String patientAgeName;

    public PatientInfoVoBean() {
    }

    /**
     * Reads readInt at the 7th position and readByte at the 12th. Moving either one in the writer
     * without moving it here would misalign patientId onward or patientQrCode onward.
     */
    public PatientInfoVoBean(Parcel in) {
      cardId = in.readString();
      cardNo = in.readString();
      organCode = in.readString();
      organId = in.readString();
      papmiNo = in.readString();
      patientAge = in.readString();
      patientGender = in.readInt();
      patientId = in.readString();
      patientName = in.readString();
      servType = in.readString();
      telphone = in.readString();
      // One byte back to boolean: 1 gives true and 0 gives false, matching the writer.
      patientIsEhCard = in.readByte() != 0;
      patientQrCode = in.readString();
      patientAgeName = in.readString();
    }

    public static final Creator<PatientInfoVoBean> CREATOR = new Creator<PatientInfoVoBean>() {
      @Override
      public PatientInfoVoBean createFromParcel(Parcel in) {
        return new PatientInfoVoBean(in);
      }

      @Override
      public PatientInfoVoBean[] newArray(int size) {
        return new PatientInfoVoBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getCardId() {
      return cardId;
    }

    public String getCardNo() {
      return cardNo;
    }

    public String getOrganCode() {
      return organCode;
    }

    public String getOrganId() {
      return organId;
    }

    public String getPapmiNo() {
      return papmiNo;
    }

    public String getPatientAge() {
      return patientAge;
    }

    public String getPatientAgeName() {
      return patientAgeName;
    }

    public int getPatientGender() {
      return patientGender;
    }

    public String getPatientId() {
      return patientId;
    }

    public String getPatientName() {
      return patientName;
    }

    public String getPatientQrCode() {
      return patientQrCode;
    }

    public String getServType() {
      return servType;
    }

    public String getTelphone() {
      return telphone;
    }

    public boolean isPatientIsEhCard() {
      return patientIsEhCard;
    }

    public void readFromParcel(Parcel in) {
      cardId = in.readString();
      cardNo = in.readString();
      organCode = in.readString();
      organId = in.readString();
      papmiNo = in.readString();
      patientAge = in.readString();
      patientGender = in.readInt();
      patientId = in.readString();
      patientName = in.readString();
      servType = in.readString();
      telphone = in.readString();
      patientIsEhCard = in.readByte() != 0;
      patientQrCode = in.readString();
      patientAgeName = in.readString();
    }

    public void setCardId(String cardId) {
      this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
      this.cardNo = cardNo;
    }

    public void setOrganCode(String organCode) {
      this.organCode = organCode;
    }

    public void setOrganId(String organId) {
      this.organId = organId;
    }

    public void setPapmiNo(String papmiNo) {
      this.papmiNo = papmiNo;
    }

    public void setPatientAge(String patientAge) {
      this.patientAge = patientAge;
    }

    public void setPatientAgeName(String patientAgeName) {
      this.patientAgeName = patientAgeName;
    }

    public void setPatientGender(int patientGender) {
      this.patientGender = patientGender;
    }

    public void setPatientId(String patientId) {
      this.patientId = patientId;
    }

    public void setPatientIsEhCard(boolean patientIsEhCard) {
      this.patientIsEhCard = patientIsEhCard;
    }

    public void setPatientName(String patientName) {
      this.patientName = patientName;
    }

    public void setPatientQrCode(String patientQrCode) {
      this.patientQrCode = patientQrCode;
    }

    public void setServType(String servType) {
      this.servType = servType;
    }

    public void setTelphone(String telphone) {
      this.telphone = telphone;
    }

    /**
     * Writer for the 14-value layout. writeInt at the 7th position and writeByte at the 12th must
     * mirror the readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(cardId);
      dest.writeString(cardNo);
      dest.writeString(organCode);
      dest.writeString(organId);
      dest.writeString(papmiNo);
      dest.writeString(patientAge);
      dest.writeInt(patientGender);
      dest.writeString(patientId);
      dest.writeString(patientName);
      dest.writeString(servType);
      dest.writeString(telphone);
      dest.writeByte((byte) (patientIsEhCard ? 1 : 0));
      dest.writeString(patientQrCode);
      dest.writeString(patientAgeName);
    }
  }

  /**
   * Four strings describing one diagnosis entry. Here diagnostic and icdName are single Strings,
   * whereas DrugOrderBean has Lists with the same names.
   */
  public static class DiagnosticListBean implements Parcelable {
    private String cmName;
    private String diagnostic;
    private String icdName;
    private String medicineType;

    public DiagnosticListBean() {
    }

    /**
     * Reads the four strings in declaration order, as written by writeToParcel below.
     */
    public DiagnosticListBean(Parcel in) {
      cmName = in.readString();
      diagnostic = in.readString();
      icdName = in.readString();
      medicineType = in.readString();
    }

    public static final Creator<DiagnosticListBean> CREATOR = new Creator<DiagnosticListBean>() {
      @Override
      public DiagnosticListBean createFromParcel(Parcel in) {
        return new DiagnosticListBean(in);
      }

      @Override
      public DiagnosticListBean[] newArray(int size) {
        return new DiagnosticListBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getCmName() {
      return cmName;
    }

    public String getDiagnostic() {
      return diagnostic;
    }

    public String getIcdName() {
      return icdName;
    }

    public String getMedicineType() {
      return medicineType;
    }

    public void readFromParcel(Parcel in) {
      cmName = in.readString();
      diagnostic = in.readString();
      icdName = in.readString();
      medicineType = in.readString();
    }

    public void setCmName(String cmName) {
      this.cmName = cmName;
    }

    public void setDiagnostic(String diagnostic) {
      this.diagnostic = diagnostic;
    }

    public void setIcdName(String icdName) {
      this.icdName = icdName;
    }

    public void setMedicineType(String medicineType) {
      this.medicineType = medicineType;
    }

    /**
     * Writes the four strings in the order both readers expect. DrugOrderBean calls this once per
     * element through writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(cmName);
      dest.writeString(diagnostic);
      dest.writeString(icdName);
      dest.writeString(medicineType);
    }
  }

  /**
   * One line item of the order, with 49 fields that are nearly all Strings. Only singleDose and
   * unitPrice are floats. It travels as an element of DrugOrderBean.itemDetailList through
   * writeTypedList and ItemDetailListBean.CREATOR.
   */
  public static class ItemDetailListBean implements Parcelable {
    private String amount;
    private String commonName;
    private String detailId;
    private String diseasesType;
    private String doctorRemark;
    private String drugDetailStatus;
    private String drugSpec;
    private String drugTypeName;
    private String duration;
    private String frequencyCode;
    private String frequencyDesc;
    private String frequencyId;
    private String frequencyRate;
    private String hasAllergy;
    /**
     * StringerveneDesc and StringerveneId start with a capital letter. Their setters therefore
     * assign without this., since the lower-case parameter names differ from the field names.
     */
    private String StringerveneDesc;
    private String StringerveneId;
    private String isAllergy;
    private String isTaboo;
    private String itemCode;
    private String manufacturer;
    private String measureNum;
    private String measureUnit;
    private String measureUnitId;
    private String minBillPackingNum;
    private String minBillPackingUnit;
    private String minBillPackingUnitId;
    private String needSign;
    private String nourTotalBag;
    private String nourUsageDesc;
    private String organCode;
    private String platformCode;
    private String productCode;
    private String productName;
    private String reasonCode;
    private String reasonDesc;
    private String singleDesc;
    /**
     * A float, while singleDesc beside it is a String. Unset, it is 0 rather than null.
     */
    private float singleDose;
    private String specDesc;
    private String storeCode;
    private String subtotalPrice;
    /**
     * unitPrice is a float while subtotalPrice and amount are Strings. No code here multiplies or
     * checks them against each other.
     */
    private float unitPrice;
    private String usageCode;
    private String usageDesc;
    private String verifyRemark;
    private String verifySelfRemark;
    private String verifySelfRemarkDesc;
    private String violationDesc;
    private String wholePackingUnit;
    private String wholePackingUnitId;

    public ItemDetailListBean() {
    }

    /**
     * Reads 49 values in declaration order. The two floats sit at fixed positions, singleDose at
     * the 37th and unitPrice at the 41st, and every other position is read as a String.
     */
    public ItemDetailListBean(Parcel in) {
      amount = in.readString();
      commonName = in.readString();
      detailId = in.readString();
      diseasesType = in.readString();
      doctorRemark = in.readString();
      drugDetailStatus = in.readString();
      drugSpec = in.readString();
      drugTypeName = in.readString();
      duration = in.readString();
      frequencyCode = in.readString();
      frequencyDesc = in.readString();
      frequencyId = in.readString();
      frequencyRate = in.readString();
      hasAllergy = in.readString();
      // hasAllergy, isAllergy and isTaboo are Strings rather than booleans, so getIsAllergy and
      // getIsTaboo return text and may return null.
      StringerveneDesc = in.readString();
      StringerveneId = in.readString();
      isAllergy = in.readString();
      isTaboo = in.readString();
      itemCode = in.readString();
      manufacturer = in.readString();
      measureNum = in.readString();
      measureUnit = in.readString();
      measureUnitId = in.readString();
      minBillPackingNum = in.readString();
      minBillPackingUnit = in.readString();
      minBillPackingUnitId = in.readString();
      needSign = in.readString();
      nourTotalBag = in.readString();
      nourUsageDesc = in.readString();
      organCode = in.readString();
      platformCode = in.readString();
      productCode = in.readString();
      productName = in.readString();
      reasonCode = in.readString();
      reasonDesc = in.readString();
      singleDesc = in.readString();
      singleDose = in.readFloat();
      specDesc = in.readString();
      storeCode = in.readString();
      subtotalPrice = in.readString();
      unitPrice = in.readFloat();
      usageCode = in.readString();
      usageDesc = in.readString();
      verifyRemark = in.readString();
      verifySelfRemark = in.readString();
      verifySelfRemarkDesc = in.readString();
      violationDesc = in.readString();
      wholePackingUnit = in.readString();
      wholePackingUnitId = in.readString();
    }

    public static final Creator<ItemDetailListBean> CREATOR = new Creator<ItemDetailListBean>() {
      @Override
      public ItemDetailListBean createFromParcel(Parcel in) {
        return new ItemDetailListBean(in);
      }

      @Override
      public ItemDetailListBean[] newArray(int size) {
        return new ItemDetailListBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getAmount() {
      return amount;
    }

    public String getCommonName() {
      return commonName;
    }

    public String getDetailId() {
      return detailId;
    }

    public String getDiseasesType() {
      return diseasesType;
    }

    public String getDoctorRemark() {
      return doctorRemark;
    }

    public String getDrugDetailStatus() {
      return drugDetailStatus;
    }

    public String getDrugSpec() {
      return drugSpec;
    }

    public String getDrugTypeName() {
      return drugTypeName;
    }

    public String getDuration() {
      return duration;
    }

    public String getFrequencyCode() {
      return frequencyCode;
    }

    public String getFrequencyDesc() {
      return frequencyDesc;
    }

    public String getFrequencyId() {
      return frequencyId;
    }

    public String getFrequencyRate() {
      return frequencyRate;
    }

    public String getHasAllergy() {
      return hasAllergy;
    }

    public String getIsAllergy() {
      return isAllergy;
    }

    public String getIsTaboo() {
      return isTaboo;
    }

    public String getItemCode() {
      return itemCode;
    }

    public String getManufacturer() {
      return manufacturer;
    }

    public String getMeasureNum() {
      return measureNum;
    }

    public String getMeasureUnit() {
      return measureUnit;
    }

    public String getMeasureUnitId() {
      return measureUnitId;
    }

    public String getMinBillPackingNum() {
      return minBillPackingNum;
    }

    public String getMinBillPackingUnit() {
      return minBillPackingUnit;
    }

    public String getMinBillPackingUnitId() {
      return minBillPackingUnitId;
    }

    public String getNeedSign() {
      return needSign;
    }

    public String getNourTotalBag() {
      return nourTotalBag;
    }

    public String getNourUsageDesc() {
      return nourUsageDesc;
    }

    public String getOrganCode() {
      return organCode;
    }

    public String getPlatformCode() {
      return platformCode;
    }

    public String getProductCode() {
      return productCode;
    }

    public String getProductName() {
      return productName;
    }

    public String getReasonCode() {
      return reasonCode;
    }

    public String getReasonDesc() {
      return reasonDesc;
    }

    public String getSingleDesc() {
      return singleDesc;
    }

    public float getSingleDose() {
      return singleDose;
    }

    public String getSpecDesc() {
      return specDesc;
    }

    public String getStoreCode() {
      return storeCode;
    }

    public String getStringerveneDesc() {
      return StringerveneDesc;
    }

    public String getStringerveneId() {
      return StringerveneId;
    }

    public String getSubtotalPrice() {
      return subtotalPrice;
    }

    public float getUnitPrice() {
      return unitPrice;
    }

    public String getUsageCode() {
      return usageCode;
    }

    public String getUsageDesc() {
      return usageDesc;
    }

    public String getVerifyRemark() {
      return verifyRemark;
    }

    public String getVerifySelfRemark() {
      return verifySelfRemark;
    }

    public String getVerifySelfRemarkDesc() {
      return verifySelfRemarkDesc;
    }

    public String getViolationDesc() {
      return violationDesc;
    }

    public String getWholePackingUnit() {
      return wholePackingUnit;
    }

    public String getWholePackingUnitId() {
      return wholePackingUnitId;
    }

    /**
     * Same 49 reads and positions as the constructor, overwriting the current values. A change to
     * one of the two belongs in the other.
     */
    public void readFromParcel(Parcel in) {
      amount = in.readString();
      commonName = in.readString();
      detailId = in.readString();
      diseasesType = in.readString();
      doctorRemark = in.readString();
      drugDetailStatus = in.readString();
      drugSpec = in.readString();
      drugTypeName = in.readString();
      duration = in.readString();
      frequencyCode = in.readString();
      frequencyDesc = in.readString();
      frequencyId = in.readString();
      frequencyRate = in.readString();
      hasAllergy = in.readString();
      StringerveneDesc = in.readString();
      StringerveneId = in.readString();
      isAllergy = in.readString();
      isTaboo = in.readString();
      itemCode = in.readString();
      manufacturer = in.readString();
      measureNum = in.readString();
      measureUnit = in.readString();
      measureUnitId = in.readString();
      minBillPackingNum = in.readString();
      minBillPackingUnit = in.readString();
      minBillPackingUnitId = in.readString();
      needSign = in.readString();
      nourTotalBag = in.readString();
      nourUsageDesc = in.readString();
      organCode = in.readString();
      platformCode = in.readString();
      productCode = in.readString();
      productName = in.readString();
      reasonCode = in.readString();
      reasonDesc = in.readString();
      singleDesc = in.readString();
      singleDose = in.readFloat();
      specDesc = in.readString();
      storeCode = in.readString();
      subtotalPrice = in.readString();
      unitPrice = in.readFloat();
      usageCode = in.readString();
      usageDesc = in.readString();
      verifyRemark = in.readString();
      verifySelfRemark = in.readString();
      verifySelfRemarkDesc = in.readString();
      violationDesc = in.readString();
      wholePackingUnit = in.readString();
      wholePackingUnitId = in.readString();
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }

    public void setCommonName(String commonName) {
      this.commonName = commonName;
    }

    public void setDetailId(String detailId) {
      this.detailId = detailId;
    }

    public void setDiseasesType(String diseasesType) {
      this.diseasesType = diseasesType;
    }

    public void setDoctorRemark(String doctorRemark) {
      this.doctorRemark = doctorRemark;
    }

    public void setDrugDetailStatus(String drugDetailStatus) {
      this.drugDetailStatus = drugDetailStatus;
    }

    public void setDrugSpec(String drugSpec) {
      this.drugSpec = drugSpec;
    }

    public void setDrugTypeName(String drugTypeName) {
      this.drugTypeName = drugTypeName;
    }

    public void setDuration(String duration) {
      this.duration = duration;
    }

    public void setFrequencyCode(String frequencyCode) {
      this.frequencyCode = frequencyCode;
    }

    public void setFrequencyDesc(String frequencyDesc) {
      this.frequencyDesc = frequencyDesc;
    }

    public void setFrequencyId(String frequencyId) {
      this.frequencyId = frequencyId;
    }

    public void setFrequencyRate(String frequencyRate) {
      this.frequencyRate = frequencyRate;
    }

    public void setHasAllergy(String hasAllergy) {
      this.hasAllergy = hasAllergy;
    }

    public void setIsAllergy(String isAllergy) {
      this.isAllergy = isAllergy;
    }

    public void setIsTaboo(String isTaboo) {
      this.isTaboo = isTaboo;
    }

    public void setItemCode(String itemCode) {
      this.itemCode = itemCode;
    }

    public void setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
    }

    public void setMeasureNum(String measureNum) {
      this.measureNum = measureNum;
    }

    public void setMeasureUnit(String measureUnit) {
      this.measureUnit = measureUnit;
    }

    public void setMeasureUnitId(String measureUnitId) {
      this.measureUnitId = measureUnitId;
    }

    public void setMinBillPackingNum(String minBillPackingNum) {
      this.minBillPackingNum = minBillPackingNum;
    }

    public void setMinBillPackingUnit(String minBillPackingUnit) {
      this.minBillPackingUnit = minBillPackingUnit;
    }

    public void setMinBillPackingUnitId(String minBillPackingUnitId) {
      this.minBillPackingUnitId = minBillPackingUnitId;
    }

    public void setNeedSign(String needSign) {
      this.needSign = needSign;
    }

    public void setNourTotalBag(String nourTotalBag) {
      this.nourTotalBag = nourTotalBag;
    }

    public void setNourUsageDesc(String nourUsageDesc) {
      this.nourUsageDesc = nourUsageDesc;
    }

    public void setOrganCode(String organCode) {
      this.organCode = organCode;
    }

    public void setPlatformCode(String platformCode) {
      this.platformCode = platformCode;
    }

    public void setProductCode(String productCode) {
      this.productCode = productCode;
    }

    public void setProductName(String productName) {
      this.productName = productName;
    }

    public void setReasonCode(String reasonCode) {
      this.reasonCode = reasonCode;
    }

    public void setReasonDesc(String reasonDesc) {
      this.reasonDesc = reasonDesc;
    }

    public void setSingleDesc(String singleDesc) {
      this.singleDesc = singleDesc;
    }

    public void setSingleDose(float singleDose) {
      this.singleDose = singleDose;
    }

    public void setSpecDesc(String specDesc) {
      this.specDesc = specDesc;
    }

    public void setStoreCode(String storeCode) {
      this.storeCode = storeCode;
    }

    /**
     * Assigns to the capitalised field directly. The parameter name starts with a lower-case s, so
     * there is no shadowing to resolve with this.
     */
    public void setStringerveneDesc(String stringerveneDesc) {
      StringerveneDesc = stringerveneDesc;
    }

    public void setStringerveneId(String stringerveneId) {
      StringerveneId = stringerveneId;
    }

    public void setSubtotalPrice(String subtotalPrice) {
      this.subtotalPrice = subtotalPrice;
    }

    public void setUnitPrice(float unitPrice) {
      this.unitPrice = unitPrice;
    }

    public void setUsageCode(String usageCode) {
      this.usageCode = usageCode;
    }

    public void setUsageDesc(String usageDesc) {
      this.usageDesc = usageDesc;
    }

    public void setVerifyRemark(String verifyRemark) {
      this.verifyRemark = verifyRemark;
    }

    public void setVerifySelfRemark(String verifySelfRemark) {
      this.verifySelfRemark = verifySelfRemark;
    }

    public void setVerifySelfRemarkDesc(String verifySelfRemarkDesc) {
      this.verifySelfRemarkDesc = verifySelfRemarkDesc;
    }

    public void setViolationDesc(String violationDesc) {
      this.violationDesc = violationDesc;
    }

    public void setWholePackingUnit(String wholePackingUnit) {
      this.wholePackingUnit = wholePackingUnit;
    }

    public void setWholePackingUnitId(String wholePackingUnitId) {
      this.wholePackingUnitId = wholePackingUnitId;
    }

    /**
     * Writer for the 49-value layout. writeFloat at the 37th and 41st positions must line up with
     * readFloat in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(amount);
      dest.writeString(commonName);
      dest.writeString(detailId);
      dest.writeString(diseasesType);
      dest.writeString(doctorRemark);
      dest.writeString(drugDetailStatus);
      dest.writeString(drugSpec);
      dest.writeString(drugTypeName);
      dest.writeString(duration);
      dest.writeString(frequencyCode);
      dest.writeString(frequencyDesc);
      dest.writeString(frequencyId);
      dest.writeString(frequencyRate);
      dest.writeString(hasAllergy);
      dest.writeString(StringerveneDesc);
      dest.writeString(StringerveneId);
      dest.writeString(isAllergy);
      dest.writeString(isTaboo);
      dest.writeString(itemCode);
      dest.writeString(manufacturer);
      dest.writeString(measureNum);
      dest.writeString(measureUnit);
      dest.writeString(measureUnitId);
      dest.writeString(minBillPackingNum);
      dest.writeString(minBillPackingUnit);
      dest.writeString(minBillPackingUnitId);
      dest.writeString(needSign);
      dest.writeString(nourTotalBag);
      dest.writeString(nourUsageDesc);
      dest.writeString(organCode);
      dest.writeString(platformCode);
      dest.writeString(productCode);
      dest.writeString(productName);
      dest.writeString(reasonCode);
      dest.writeString(reasonDesc);
      dest.writeString(singleDesc);
      dest.writeFloat(singleDose);
      dest.writeString(specDesc);
      dest.writeString(storeCode);
      dest.writeString(subtotalPrice);
      dest.writeFloat(unitPrice);
      dest.writeString(usageCode);
      dest.writeString(usageDesc);
      dest.writeString(verifyRemark);
      dest.writeString(verifySelfRemark);
      dest.writeString(verifySelfRemarkDesc);
      dest.writeString(violationDesc);
      dest.writeString(wholePackingUnit);
      dest.writeString(wholePackingUnitId);
    }
  }

  /**
   * Element type of DrugOrderBean.orderInfoList. Every value is a String, including createTime,
   * payAmount and payTime, except the three refund flags, which are parcelled as bytes at the end.
   */
  public static class OrderInfoListBean implements Parcelable {
    private String bankTradeNo;
    private String bizSysSeq;
    private String channelCode;
    /**
     * A String here, but a long in OrderInfoVoBean. An unset value is null rather than 0.
     */
    private String createTime;
    private String dealSeq;
    private String merchantId;
    private String orderType;
    private String payAmount;
    private String payMethod;
    private String payTime;
    private String status;
    private String refundStatus;
    private String refundStatusDesc;
    private boolean showRefundApplyBtn;
    private boolean enableRefundApplyBtn;
    private boolean showRefundDetailBtn;

    public OrderInfoListBean() {
    }

    /**
     * Reads 13 strings and then three flag bytes, matching writeToParcel. There is no statusDesc
     * here, unlike OrderInfoVoBean.
     */
    public OrderInfoListBean(Parcel in) {
      bankTradeNo = in.readString();
      bizSysSeq = in.readString();
      channelCode = in.readString();
      createTime = in.readString();
      dealSeq = in.readString();
      merchantId = in.readString();
      orderType = in.readString();
      payAmount = in.readString();
      payMethod = in.readString();
      payTime = in.readString();
      status = in.readString();
      refundStatus = in.readString();
      refundStatusDesc = in.readString();
      // Each flag is one byte. 1 reads as true and 0 as false.
      showRefundApplyBtn = in.readByte() != 0;
      enableRefundApplyBtn = in.readByte() != 0;
      showRefundDetailBtn = in.readByte() != 0;
    }

    public static final Creator<OrderInfoListBean> CREATOR = new Creator<OrderInfoListBean>() {
      @Override
      public OrderInfoListBean createFromParcel(Parcel in) {
        return new OrderInfoListBean(in);
      }

      @Override
      public OrderInfoListBean[] newArray(int size) {
        return new OrderInfoListBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getBankTradeNo() {
      return bankTradeNo;
    }

    public String getBizSysSeq() {
      return bizSysSeq;
    }

    public String getChannelCode() {
      return channelCode;
    }

    public String getCreateTime() {
      return createTime;
    }

    public String getDealSeq() {
      return dealSeq;
    }

    public String getMerchantId() {
      return merchantId;
    }

    public String getOrderType() {
      return orderType;
    }

    public String getPayAmount() {
      return payAmount;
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

    public String getStatus() {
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

    /**
     * Same reads as the constructor, in the same order, overwriting the current values.
     */
    public void readFromParcel(Parcel in) {
      bankTradeNo = in.readString();
      bizSysSeq = in.readString();
      channelCode = in.readString();
      createTime = in.readString();
      dealSeq = in.readString();
      merchantId = in.readString();
      orderType = in.readString();
      payAmount = in.readString();
      payMethod = in.readString();
      payTime = in.readString();
      status = in.readString();
      refundStatus = in.readString();
      refundStatusDesc = in.readString();
      showRefundApplyBtn = in.readByte() != 0;
      enableRefundApplyBtn = in.readByte() != 0;
      showRefundDetailBtn = in.readByte() != 0;
    }

    public void setBankTradeNo(String bankTradeNo) {
      this.bankTradeNo = bankTradeNo;
    }

    public void setBizSysSeq(String bizSysSeq) {
      this.bizSysSeq = bizSysSeq;
    }

    public void setChannelCode(String channelCode) {
      this.channelCode = channelCode;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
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

    public void setOrderType(String orderType) {
      this.orderType = orderType;
    }

    public void setPayAmount(String payAmount) {
      this.payAmount = payAmount;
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

    public void setShowRefundApplyBtn(boolean showRefundApplyBtn) {
      this.showRefundApplyBtn = showRefundApplyBtn;
    }

    public void setShowRefundDetailBtn(boolean showRefundDetailBtn) {
      this.showRefundDetailBtn = showRefundDetailBtn;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    /**
     * Writes 13 strings and then the three flags as bytes, 1 for true and 0 for false, in the
     * order both readers expect.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(bankTradeNo);
      dest.writeString(bizSysSeq);
      dest.writeString(channelCode);
      dest.writeString(createTime);
      dest.writeString(dealSeq);
      dest.writeString(merchantId);
      dest.writeString(orderType);
      dest.writeString(payAmount);
      dest.writeString(payMethod);
      dest.writeString(payTime);
      dest.writeString(status);
      dest.writeString(refundStatus);
      dest.writeString(refundStatusDesc);
      dest.writeByte((byte) (showRefundApplyBtn ? 1 : 0));
      dest.writeByte((byte) (enableRefundApplyBtn ? 1 : 0));
      dest.writeByte((byte) (showRefundDetailBtn ? 1 : 0));
    }
  }

  /**
   * Five strings for one remark entry, the element type of DrugOrderBean.remarkList. DrugOrderBean
   * also has its own remark and remarkContent strings, which are parcelled separately from this
   * list.
   */
  public static class RemarkListBean implements Parcelable {
    private String createTime;
    private String remarkContent;
    private String remarkType;
    private String remarkUser;
    private String remarkUserCode;

    public RemarkListBean() {
    }

    /**
     * Reads the five strings in declaration order, matching writeToParcel below.
     */
    public RemarkListBean(Parcel in) {
      createTime = in.readString();
      remarkContent = in.readString();
      remarkType = in.readString();
      remarkUser = in.readString();
      remarkUserCode = in.readString();
    }

    public static final Creator<RemarkListBean> CREATOR = new Creator<RemarkListBean>() {
      @Override
      public RemarkListBean createFromParcel(Parcel in) {
        return new RemarkListBean(in);
      }

      @Override
      public RemarkListBean[] newArray(int size) {
        return new RemarkListBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getCreateTime() {
      return createTime;
    }

    public String getRemarkContent() {
      return remarkContent;
    }

    public String getRemarkType() {
      return remarkType;
    }

    public String getRemarkUser() {
      return remarkUser;
    }

    public String getRemarkUserCode() {
      return remarkUserCode;
    }

    public void readFromParcel(Parcel in) {
      createTime = in.readString();
      remarkContent = in.readString();
      remarkType = in.readString();
      remarkUser = in.readString();
      remarkUserCode = in.readString();
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setRemarkContent(String remarkContent) {
      this.remarkContent = remarkContent;
    }

    public void setRemarkType(String remarkType) {
      this.remarkType = remarkType;
    }

    public void setRemarkUser(String remarkUser) {
      this.remarkUser = remarkUser;
    }

    public void setRemarkUserCode(String remarkUserCode) {
      this.remarkUserCode = remarkUserCode;
    }

    /**
     * Writes the five strings in the order both readers expect. It is called once per element
     * through writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(createTime);
      dest.writeString(remarkContent);
      dest.writeString(remarkType);
      dest.writeString(remarkUser);
      dest.writeString(remarkUserCode);
    }
  }

  /**
   * A pair of URL strings, the element type of DrugOrderBean.urlList. Neither value is parsed or
   * validated here.
   */
  public static class UrlListBean implements Parcelable {
    private String htmlUrl;
    private String ossUrl;

    public UrlListBean() {
    }

    /**
     * Reads htmlUrl then ossUrl, in the same order as writeToParcel.
     */
    public UrlListBean(Parcel in) {
      htmlUrl = in.readString();
      ossUrl = in.readString();
    }

    public static final Creator<UrlListBean> CREATOR = new Creator<UrlListBean>() {
      @Override
      public UrlListBean createFromParcel(Parcel in) {
        return new UrlListBean(in);
      }

      @Override
      public UrlListBean[] newArray(int size) {
        return new UrlListBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getHtmlUrl() {
      return htmlUrl;
    }

    public String getOssUrl() {
      return ossUrl;
    }

    public void readFromParcel(Parcel in) {
      htmlUrl = in.readString();
      ossUrl = in.readString();
    }

    public void setHtmlUrl(String htmlUrl) {
      this.htmlUrl = htmlUrl;
    }

    public void setOssUrl(String ossUrl) {
      this.ossUrl = ossUrl;
    }

    /**
     * Writes htmlUrl then ossUrl. Swapping these lines without swapping the readers would exchange
     * the two values after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(htmlUrl);
      dest.writeString(ossUrl);
    }
  }

  /**
   * One verification record, the element type of DrugOrderBean.verifyRecordList, holding a typed
   * list of its own. Writing a DrugOrderBean therefore nests three levels: writeTypedList on
   * verifyRecordList calls each record's writeToParcel, which calls writeTypedList on
   * drugVerifyItemVoList.
   */
  public static class VerifyRecordListBean implements Parcelable {
    private String diagnostic;
    /**
     * Parcelled as a typed list, so each element is written without a class name and rebuilt with
     * DrugVerifyItemVoListBean.CREATOR. A null list round-trips as null.
     */
    private List<DrugVerifyItemVoListBean> drugVerifyItemVoList;
    private String icdCode;
    private String icdName;
    private String mainId;
    private String presRemark;
    private String verifier;
    private String verifierCode;
    private String verifyRemark;
    private String verifyResult;
    private String verifySelfRemark;
    private String verifyTime;

    public VerifyRecordListBean() {
    }

    /**
     * The nested list is read second, immediately after diagnostic. It must stay at that position
     * because it consumes a count plus that many element records.
     */
    public VerifyRecordListBean(Parcel in) {
      diagnostic = in.readString();
      drugVerifyItemVoList = in.createTypedArrayList(DrugVerifyItemVoListBean.CREATOR);
      icdCode = in.readString();
      icdName = in.readString();
      mainId = in.readString();
      presRemark = in.readString();
      verifier = in.readString();
      verifierCode = in.readString();
      verifyRemark = in.readString();
      verifyResult = in.readString();
      verifySelfRemark = in.readString();
      verifyTime = in.readString();
    }

    public static final Creator<VerifyRecordListBean> CREATOR = new Creator<VerifyRecordListBean>() {
      @Override
      public VerifyRecordListBean createFromParcel(Parcel in) {
        return new VerifyRecordListBean(in);
      }

      @Override
      public VerifyRecordListBean[] newArray(int size) {
        return new VerifyRecordListBean[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    public String getDiagnostic() {
      return diagnostic;
    }

    public List<DrugVerifyItemVoListBean> getDrugVerifyItemVoList() {
      return drugVerifyItemVoList;
    }

    public String getIcdCode() {
      return icdCode;
    }

    public String getIcdName() {
      return icdName;
    }

    public String getMainId() {
      return mainId;
    }

    public String getPresRemark() {
      return presRemark;
    }

    public String getVerifier() {
      return verifier;
    }

    public String getVerifierCode() {
      return verifierCode;
    }

    public String getVerifyRemark() {
      return verifyRemark;
    }

    public String getVerifyResult() {
      return verifyResult;
    }

    public String getVerifySelfRemark() {
      return verifySelfRemark;
    }

    public String getVerifyTime() {
      return verifyTime;
    }

    /**
     * Same sequence as the constructor. It replaces drugVerifyItemVoList with a new list, so a
     * list obtained earlier from getDrugVerifyItemVoList keeps its old entries.
     */
    public void readFromParcel(Parcel in) {
      diagnostic = in.readString();
      drugVerifyItemVoList = in.createTypedArrayList(DrugVerifyItemVoListBean.CREATOR);
      icdCode = in.readString();
      icdName = in.readString();
      mainId = in.readString();
      presRemark = in.readString();
      verifier = in.readString();
      verifierCode = in.readString();
      verifyRemark = in.readString();
      verifyResult = in.readString();
      verifySelfRemark = in.readString();
      verifyTime = in.readString();
    }

    public void setDiagnostic(String diagnostic) {
      this.diagnostic = diagnostic;
    }

    public void setDrugVerifyItemVoList(List<DrugVerifyItemVoListBean> drugVerifyItemVoList) {
      this.drugVerifyItemVoList = drugVerifyItemVoList;
    }

    public void setIcdCode(String icdCode) {
      this.icdCode = icdCode;
    }

    public void setIcdName(String icdName) {
      this.icdName = icdName;
    }

    public void setMainId(String mainId) {
      this.mainId = mainId;
    }

    public void setPresRemark(String presRemark) {
      this.presRemark = presRemark;
    }

    public void setVerifier(String verifier) {
      this.verifier = verifier;
    }

    public void setVerifierCode(String verifierCode) {
      this.verifierCode = verifierCode;
    }

    public void setVerifyRemark(String verifyRemark) {
      this.verifyRemark = verifyRemark;
    }

    public void setVerifyResult(String verifyResult) {
      this.verifyResult = verifyResult;
    }

    public void setVerifySelfRemark(String verifySelfRemark) {
      this.verifySelfRemark = verifySelfRemark;
    }

    public void setVerifyTime(String verifyTime) {
      this.verifyTime = verifyTime;
    }

    /**
     * Writes diagnostic, then the nested list, then ten strings, mirroring both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(diagnostic);
      // Each element's writeToParcel is called directly. The per-element layout is defined by
      // DrugVerifyItemVoListBean below.
      dest.writeTypedList(drugVerifyItemVoList);
      dest.writeString(icdCode);
      dest.writeString(icdName);
      dest.writeString(mainId);
      dest.writeString(presRemark);
      dest.writeString(verifier);
      dest.writeString(verifierCode);
      dest.writeString(verifyRemark);
      dest.writeString(verifyResult);
      dest.writeString(verifySelfRemark);
      dest.writeString(verifyTime);
    }

    /**
     * Innermost bean: six strings per verified drug, parcelled only as an element of
     * VerifyRecordListBean.drugVerifyItemVoList.
     */
    public static class DrugVerifyItemVoListBean implements Parcelable {
      private String drugName;
      private String mainId;
      private String needSign;
      private String problemCode;
      private String verifyRemark;
      private String verifyResult;

      public DrugVerifyItemVoListBean() {
      }

      /**
       * Reads the six strings in declaration order, matching writeToParcel below.
       */
      public DrugVerifyItemVoListBean(Parcel in) {
        drugName = in.readString();
        mainId = in.readString();
        needSign = in.readString();
        problemCode = in.readString();
        verifyRemark = in.readString();
        verifyResult = in.readString();
      }

      public static final Creator<DrugVerifyItemVoListBean> CREATOR = new Creator<DrugVerifyItemVoListBean>() {
        @Override
        public DrugVerifyItemVoListBean createFromParcel(Parcel in) {
          return new DrugVerifyItemVoListBean(in);
        }

        @Override
        public DrugVerifyItemVoListBean[] newArray(int size) {
          return new DrugVerifyItemVoListBean[size];
        }
      };

      @Override
      public int describeContents() {
        return 0;
      }

      public String getDrugName() {
        return drugName;
      }

      public String getMainId() {
        return mainId;
      }

      public String getNeedSign() {
        return needSign;
      }

      public String getProblemCode() {
        return problemCode;
      }

      public String getVerifyRemark() {
        return verifyRemark;
      }

      public String getVerifyResult() {
        return verifyResult;
      }

      public void readFromParcel(Parcel in) {
        drugName = in.readString();
        mainId = in.readString();
        needSign = in.readString();
        problemCode = in.readString();
        verifyRemark = in.readString();
        verifyResult = in.readString();
      }

      public void setDrugName(String drugName) {
        this.drugName = drugName;
      }

      public void setMainId(String mainId) {
        this.mainId = mainId;
      }

      public void setNeedSign(String needSign) {
        this.needSign = needSign;
      }

      public void setProblemCode(String problemCode) {
        this.problemCode = problemCode;
      }

      public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
      }

      public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
      }

      /**
       * Writes the six strings in the order both readers expect. It runs once per element inside
       * the outer record's writeTypedList call.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(drugName);
        dest.writeString(mainId);
        dest.writeString(needSign);
        dest.writeString(problemCode);
        dest.writeString(verifyRemark);
        dest.writeString(verifyResult);
      }
    }
  }
}
