/*
 * Holds one patient card record as a mutable bean: mostly strings, six primitive booleans, one int
 * count and one nullable Boolean, each read and written through plain accessors. Two methods
 * compute values rather than return a field. getCardType maps the isEhCard flag to 0 or 1 for the
 * CardType interface, and getHiddenCardNo masks the middle of cardNo for display. The Parcelable
 * side sends an instance between Android components: writeToParcel flattens every field in a fixed
 * order, and both the Parcel constructor, reached through CREATOR, and readFromParcel must read
 * them back in exactly that order.
 */
package info.cd120.two.base.api.model.card;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements both Parcelable, for Android IPC and Intent extras, and Serializable, for Java
 * serialization; no field is marked transient, so Java serialization covers every field declared
 * below.
 */
public class CardBean implements CardType, Parcelable, Serializable {

    /**
     * Every field starts as the language default until a setter or a Parcel read assigns it: null
     * for each String and for the Boolean, false for each boolean, and 0 for the int.
     */
    private String birthday;
    private String cardId;
    /**
     * cardNo is the only field getHiddenCardNo reads; it stays a String so leading zeros and
     * non-digit characters survive unchanged.
     */
    private String cardNo;
    private String cardStatus;
    private String cardStatusDesc;
    private String cardTypeCode;
    private String cardTypeName;
    private String channelCode;
    private String cityAreaCode;
    private String cityAreaName;
    private String cityCode;
    private String cityName;
    private String credNo;
    private String credTypeCode;
    private String credTypeName;
    private String detailAddress;
    private String hisAddress;
    /**
     * indexDefault and listDefault are primitive booleans, so they can never be null;
     * writeToParcel sends each as one byte, 1 or 0.
     */
    private boolean indexDefault;
    private boolean listDefault;
    private String marriageCode;
    private String marriageName;
    private String nationCode;
    private String nationName;
    private String occupationCode;
    private String occupationName;
    private String organCode;
    private String organName;
    private String organPmi;
    private String organPmino;
    /**
     * patientAge is kept as text, like birthday; nothing in this class parses or validates either
     * value.
     */
    private String patientAge;
    private String patientId;
    private String patientName;
    private String provinceCode;
    private String provinceName;
    /**
     * realname and updateRelation are also primitive booleans and travel through the Parcel as
     * single bytes, at their own positions in the write order.
     */
    private boolean realname;
    private String relation;
    private String tel;
    private boolean updateRelation;
    private String qrCode;
    private String gender;
    private String genderName;
    /**
     * isEhCard is the only input to getCardType. Its accessors are isEhCard and setEhCard, not a
     * getter and setter carrying the full field name.
     */
    private boolean isEhCard;
    private String organLogo;
    private String bindTime;
    private boolean canSync;
    /**
     * leftUnBindCount defaults to 0 and is the only int field; it is parceled with writeInt and
     * read back with readInt at the same position.
     */
    private int leftUnBindCount;
    private String userId;
    private String patientAgeName;
    private String countryName;
    private String countryCode;
    private String guarderName;
    private String guarderRelationName;
    private String guarderRelation;
    private String guarderTelephone;
    private String guarderCredNo;
    private String company;
    private String telOffice;
    /**
     * The Native, Birth and Home groups repeat the province, city, area and detail-address pattern
     * of the unsuffixed address fields; no method here copies values or keeps them consistent
     * between groups.
     */
    private String provinceCodeNative;
    private String provinceNameNative;
    private String cityCodeNative;
    private String cityNameNative;
    private String provinceCodeBirth;
    private String provinceNameBirth;
    private String cityCodeBirth;
    private String cityNameBirth;
    private String cityAreaCodeBirth;
    private String cityAreaNameBirth;
    private String detailAddressBirth;
    private String provinceCodeHome;
    private String provinceNameHome;
    private String cityCodeHome;
    private String cityNameHome;
    private String cityAreaCodeHome;
    private String cityAreaNameHome;
    private String detailAddressHome;

    /**
     * Boxed Boolean rather than boolean, so it has three states: true, false and null for "not
     * set". That is why it is parceled with writeValue and readValue instead of the byte encoding
     * used for the primitive flags.
     */
    private Boolean isShowUploadIdPhoto;
    private String picFront;
    private String picBack;

    /**
     * No-argument constructor; it assigns nothing, so every field keeps its default until set.
     */
    public CardBean() {
    }


    /**
     * The getters and setters store and return the given reference directly, with no null checks,
     * trimming or validation; any such rule must be enforced by callers.
     */
    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    /**
     * birthday is held as an unparsed String; callers that need a date must parse it themselves.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * An empty or null cardNo here makes getHiddenCardNo return the empty string.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getCardStatusDesc() {
        return cardStatusDesc;
    }

    public void setCardStatusDesc(String cardStatusDesc) {
        this.cardStatusDesc = cardStatusDesc;
    }

    /**
     * Derived from isEhCard rather than stored: true yields 0 and false yields 1. A bean fresh
     * from the no-argument constructor has isEhCard false, so it reports 1 until setEhCard(true)
     * is called.
     */
    @Override
    public int getCardType() {
        return isEhCard() ? 0 : 1;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getCityAreaCode() {
        return cityAreaCode;
    }

    public void setCityAreaCode(String cityAreaCode) {
        this.cityAreaCode = cityAreaCode;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCredNo() {
        return credNo;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public String getCredTypeCode() {
        return credTypeCode;
    }

    public void setCredTypeCode(String credTypeCode) {
        this.credTypeCode = credTypeCode;
    }

    public String getCredTypeName() {
        return credTypeName;
    }

    public void setCredTypeName(String credTypeName) {
        this.credTypeName = credTypeName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getHisAddress() {
        return hisAddress;
    }

    public void setHisAddress(String hisAddress) {
        this.hisAddress = hisAddress;
    }

    public boolean isIndexDefault() {
        return indexDefault;
    }

    public void setIndexDefault(boolean indexDefault) {
        this.indexDefault = indexDefault;
    }

    public boolean isListDefault() {
        return listDefault;
    }

    public void setListDefault(boolean listDefault) {
        this.listDefault = listDefault;
    }

    public String getMarriageCode() {
        return marriageCode;
    }

    public void setMarriageCode(String marriageCode) {
        this.marriageCode = marriageCode;
    }

    public String getMarriageName() {
        return marriageName;
    }

    public void setMarriageName(String marriageName) {
        this.marriageName = marriageName;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getOrganPmi() {
        return organPmi;
    }

    public void setOrganPmi(String organPmi) {
        this.organPmi = organPmi;
    }

    public String getOrganPmino() {
        return organPmino;
    }

    public void setOrganPmino(String organPmino) {
        this.organPmino = organPmino;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public boolean isRealname() {
        return realname;
    }

    public void setRealname(boolean realname) {
        this.realname = realname;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public boolean isUpdateRelation() {
        return updateRelation;
    }

    public void setUpdateRelation(boolean updateRelation) {
        this.updateRelation = updateRelation;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public boolean isEhCard() {
        return isEhCard;
    }

    /**
     * The parameter name differs from the field, so the assignment works without a this qualifier.
     */
    public void setEhCard(boolean ehCard) {
        isEhCard = ehCard;
    }

    public String getOrganLogo() {
        return organLogo;
    }

    public void setOrganLogo(String organLogo) {
        this.organLogo = organLogo;
    }

    public boolean isCanSync() {
        return canSync;
    }

    public void setCanSync(boolean canSync) {
        this.canSync = canSync;
    }

    /**
     * Returns the primitive count; with no setter call or Parcel read it is 0.
     */
    public int getLeftUnBindCount() {
        return leftUnBindCount;
    }

    public void setLeftUnBindCount(int leftUnBindCount) {
        this.leftUnBindCount = leftUnBindCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPatientAgeName() {
        return patientAgeName;
    }

    public void setPatientAgeName(String patientAgeName) {
        this.patientAgeName = patientAgeName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getGuarderName() {
        return guarderName;
    }

    public void setGuarderName(String guarderName) {
        this.guarderName = guarderName;
    }

    public String getGuarderRelationName() {
        return guarderRelationName;
    }

    public void setGuarderRelationName(String guarderRelationName) {
        this.guarderRelationName = guarderRelationName;
    }

    public String getGuarderRelation() {
        return guarderRelation;
    }

    public void setGuarderRelation(String guarderRelation) {
        this.guarderRelation = guarderRelation;
    }

    public String getGuarderTelephone() {
        return guarderTelephone;
    }

    public void setGuarderTelephone(String guarderTelephone) {
        this.guarderTelephone = guarderTelephone;
    }

    public String getGuarderCredNo() {
        return guarderCredNo;
    }

    public void setGuarderCredNo(String guarderCredNo) {
        this.guarderCredNo = guarderCredNo;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTelOffice() {
        return telOffice;
    }

    public void setTelOffice(String telOffice) {
        this.telOffice = telOffice;
    }

    public String getProvinceCodeNative() {
        return provinceCodeNative;
    }

    public void setProvinceCodeNative(String provinceCodeNative) {
        this.provinceCodeNative = provinceCodeNative;
    }

    public String getProvinceNameNative() {
        return provinceNameNative;
    }

    public void setProvinceNameNative(String provinceNameNative) {
        this.provinceNameNative = provinceNameNative;
    }

    public String getCityCodeNative() {
        return cityCodeNative;
    }

    public void setCityCodeNative(String cityCodeNative) {
        this.cityCodeNative = cityCodeNative;
    }

    public String getCityNameNative() {
        return cityNameNative;
    }

    public void setCityNameNative(String cityNameNative) {
        this.cityNameNative = cityNameNative;
    }

    public String getProvinceCodeBirth() {
        return provinceCodeBirth;
    }

    public void setProvinceCodeBirth(String provinceCodeBirth) {
        this.provinceCodeBirth = provinceCodeBirth;
    }

    public String getProvinceNameBirth() {
        return provinceNameBirth;
    }

    public void setProvinceNameBirth(String provinceNameBirth) {
        this.provinceNameBirth = provinceNameBirth;
    }

    public String getCityCodeBirth() {
        return cityCodeBirth;
    }

    public void setCityCodeBirth(String cityCodeBirth) {
        this.cityCodeBirth = cityCodeBirth;
    }

    public String getCityNameBirth() {
        return cityNameBirth;
    }

    public void setCityNameBirth(String cityNameBirth) {
        this.cityNameBirth = cityNameBirth;
    }

    public String getCityAreaCodeBirth() {
        return cityAreaCodeBirth;
    }

    public void setCityAreaCodeBirth(String cityAreaCodeBirth) {
        this.cityAreaCodeBirth = cityAreaCodeBirth;
    }

    public String getCityAreaNameBirth() {
        return cityAreaNameBirth;
    }

    public void setCityAreaNameBirth(String cityAreaNameBirth) {
        this.cityAreaNameBirth = cityAreaNameBirth;
    }

    public String getDetailAddressBirth() {
        return detailAddressBirth;
    }

    public void setDetailAddressBirth(String detailAddressBirth) {
        this.detailAddressBirth = detailAddressBirth;
    }

    public String getProvinceCodeHome() {
        return provinceCodeHome;
    }

    public void setProvinceCodeHome(String provinceCodeHome) {
        this.provinceCodeHome = provinceCodeHome;
    }

    public String getProvinceNameHome() {
        return provinceNameHome;
    }

    public void setProvinceNameHome(String provinceNameHome) {
        this.provinceNameHome = provinceNameHome;
    }

    public String getCityCodeHome() {
        return cityCodeHome;
    }

    public void setCityCodeHome(String cityCodeHome) {
        this.cityCodeHome = cityCodeHome;
    }

    public String getCityNameHome() {
        return cityNameHome;
    }

    public void setCityNameHome(String cityNameHome) {
        this.cityNameHome = cityNameHome;
    }

    public String getCityAreaCodeHome() {
        return cityAreaCodeHome;
    }

    public void setCityAreaCodeHome(String cityAreaCodeHome) {
        this.cityAreaCodeHome = cityAreaCodeHome;
    }

    public String getCityAreaNameHome() {
        return cityAreaNameHome;
    }

    public void setCityAreaNameHome(String cityAreaNameHome) {
        this.cityAreaNameHome = cityAreaNameHome;
    }

    public String getDetailAddressHome() {
        return detailAddressHome;
    }

    public void setDetailAddressHome(String detailAddressHome) {
        this.detailAddressHome = detailAddressHome;
    }


    /**
     * May return null when no value was set or a null was parceled; a caller that unboxes the
     * result into a boolean gets a NullPointerException on null.
     */
    public Boolean getShowUploadIdPhoto() {
        return isShowUploadIdPhoto;
    }

    /**
     * Accepts null, which writeToParcel and readFromParcel carry through unchanged.
     */
    public void setShowUploadIdPhoto(Boolean showUploadIdPhoto) {
        isShowUploadIdPhoto = showUploadIdPhoto;
    }

    /**
     * picFront and picBack are plain strings with no checking of their contents; both are parceled
     * last, after isShowUploadIdPhoto.
     */
    public String getPicFront() {
        return picFront;
    }

    public void setPicFront(String picFront) {
        this.picFront = picFront;
    }

    public String getPicBack() {
        return picBack;
    }

    public void setPicBack(String picBack) {
        this.picBack = picBack;
    }

    /**
     * 卡号前4后4位，中间显示*
     */
    public String getHiddenCardNo() {
        // TextUtils.isEmpty is true for both null and "", so either case returns "" instead of
        // throwing on the length call below.
        if (TextUtils.isEmpty(cardNo)) return "";
        // Counts the characters left between the first four and the last four; an 18-character
        // number gives 18 - 8 = 10 characters to mask.
        int hiddenLength = cardNo.length() - 8;
        // Only numbers longer than eight characters are masked. At length eight or less,
        // hiddenLength is zero or negative and the number is returned in full, because the head
        // and tail would cover or overlap it.
        if (hiddenLength > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // StringBuilder.append(CharSequence, start, end) copies characters 0 to 3; the length
            // check above guarantees at least nine characters, so the range is valid.
            stringBuilder.append(cardNo, 0, 4);
            // Adds one asterisk per hidden character, so the masked text has the same length as
            // cardNo. For "1234567890", hiddenLength is 2 and the result is "1234**7890".
            for (int i = 0; i < hiddenLength; i++) {
                stringBuilder.append("*");
            }
            // Appends the last four characters; this end range never overlaps the first four
            // because more than eight characters are present.
            stringBuilder.append(cardNo, cardNo.length() - 4, cardNo.length());
            return stringBuilder.toString();
        } else {
            return cardNo;
        }
    }

    /**
     * TOP(Parcelable) methods
     */

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object the Parcel
        // must track.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel format. The Parcel constructor and
        // readFromParcel read the same fields in the same order, with matching types. Adding,
        // removing or moving a field in one of the three without the others shifts every later
        // read, so fields get each other's values or the reads fail.
        dest.writeString(this.birthday);
        dest.writeString(this.cardId);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardStatus);
        dest.writeString(this.cardStatusDesc);
        dest.writeString(this.cardTypeCode);
        dest.writeString(this.cardTypeName);
        dest.writeString(this.channelCode);
        dest.writeString(this.cityAreaCode);
        dest.writeString(this.cityAreaName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.credNo);
        dest.writeString(this.credTypeCode);
        dest.writeString(this.credTypeName);
        dest.writeString(this.detailAddress);
        dest.writeString(this.hisAddress);
        // Booleans go out as one byte, 1 for true and 0 for false; the readers treat any non-zero
        // byte as true.
        dest.writeByte(this.indexDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.listDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.marriageCode);
        dest.writeString(this.marriageName);
        dest.writeString(this.nationCode);
        dest.writeString(this.nationName);
        dest.writeString(this.occupationCode);
        dest.writeString(this.occupationName);
        dest.writeString(this.organCode);
        dest.writeString(this.organName);
        dest.writeString(this.organPmi);
        dest.writeString(this.organPmino);
        dest.writeString(this.patientAge);
        dest.writeString(this.patientId);
        dest.writeString(this.patientName);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeByte(this.realname ? (byte) 1 : (byte) 0);
        dest.writeString(this.relation);
        dest.writeString(this.tel);
        dest.writeByte(this.updateRelation ? (byte) 1 : (byte) 0);
        dest.writeString(this.qrCode);
        dest.writeString(this.gender);
        dest.writeString(this.genderName);
        // isEhCard is written after genderName; the readers take it at the same position, and
        // after a round trip getCardType keeps its 0 or 1 result.
        dest.writeByte(this.isEhCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.organLogo);
        dest.writeString(this.bindTime);
        dest.writeByte(this.canSync ? (byte) 1 : (byte) 0);
        // The only int in the format; reading it with readString or readByte would misalign
        // everything after it.
        dest.writeInt(this.leftUnBindCount);
        dest.writeString(this.userId);
        dest.writeString(this.patientAgeName);
        dest.writeString(this.countryName);
        dest.writeString(this.countryCode);
        dest.writeString(this.guarderName);
        dest.writeString(this.guarderRelationName);
        dest.writeString(this.guarderRelation);
        dest.writeString(this.guarderTelephone);
        dest.writeString(this.guarderCredNo);
        dest.writeString(this.company);
        dest.writeString(this.telOffice);
        dest.writeString(this.provinceCodeNative);
        dest.writeString(this.provinceNameNative);
        dest.writeString(this.cityCodeNative);
        dest.writeString(this.cityNameNative);
        dest.writeString(this.provinceCodeBirth);
        dest.writeString(this.provinceNameBirth);
        dest.writeString(this.cityCodeBirth);
        dest.writeString(this.cityNameBirth);
        dest.writeString(this.cityAreaCodeBirth);
        dest.writeString(this.cityAreaNameBirth);
        dest.writeString(this.detailAddressBirth);
        dest.writeString(this.provinceCodeHome);
        dest.writeString(this.provinceNameHome);
        dest.writeString(this.cityCodeHome);
        dest.writeString(this.cityNameHome);
        dest.writeString(this.cityAreaCodeHome);
        dest.writeString(this.cityAreaNameHome);
        dest.writeString(this.detailAddressHome);
        // writeValue stores a type tag before the value, so a null Boolean is written as null and
        // not forced to false; it must be read with readValue.
        dest.writeValue(this.isShowUploadIdPhoto);
        dest.writeString(this.picFront);
        dest.writeString(this.picBack);
    }

    /**
     * Overwrites every field of this existing instance from the Parcel, in the same order as
     * writeToParcel. CREATOR does not call it; it builds new instances through the Parcel
     * constructor, which repeats these reads line for line.
     */
    public void readFromParcel(Parcel source) {
        this.birthday = source.readString();
        this.cardId = source.readString();
        this.cardNo = source.readString();
        this.cardStatus = source.readString();
        this.cardStatusDesc = source.readString();
        this.cardTypeCode = source.readString();
        this.cardTypeName = source.readString();
        this.channelCode = source.readString();
        this.cityAreaCode = source.readString();
        this.cityAreaName = source.readString();
        this.cityCode = source.readString();
        this.cityName = source.readString();
        this.credNo = source.readString();
        this.credTypeCode = source.readString();
        this.credTypeName = source.readString();
        this.detailAddress = source.readString();
        this.hisAddress = source.readString();
        // Any non-zero byte becomes true. This matches the 1 and 0 values written by
        // writeToParcel.
        this.indexDefault = source.readByte() != 0;
        this.listDefault = source.readByte() != 0;
        this.marriageCode = source.readString();
        this.marriageName = source.readString();
        this.nationCode = source.readString();
        this.nationName = source.readString();
        this.occupationCode = source.readString();
        this.occupationName = source.readString();
        this.organCode = source.readString();
        this.organName = source.readString();
        this.organPmi = source.readString();
        this.organPmino = source.readString();
        this.patientAge = source.readString();
        this.patientId = source.readString();
        this.patientName = source.readString();
        this.provinceCode = source.readString();
        this.provinceName = source.readString();
        this.realname = source.readByte() != 0;
        this.relation = source.readString();
        this.tel = source.readString();
        this.updateRelation = source.readByte() != 0;
        this.qrCode = source.readString();
        this.gender = source.readString();
        this.genderName = source.readString();
        this.isEhCard = source.readByte() != 0;
        this.organLogo = source.readString();
        this.bindTime = source.readString();
        this.canSync = source.readByte() != 0;
        // readInt here matches the writeInt of leftUnBindCount; it must stay between canSync and
        // userId.
        this.leftUnBindCount = source.readInt();
        this.userId = source.readString();
        this.patientAgeName = source.readString();
        this.countryName = source.readString();
        this.countryCode = source.readString();
        this.guarderName = source.readString();
        this.guarderRelationName = source.readString();
        this.guarderRelation = source.readString();
        this.guarderTelephone = source.readString();
        this.guarderCredNo = source.readString();
        this.company = source.readString();
        this.telOffice = source.readString();
        this.provinceCodeNative = source.readString();
        this.provinceNameNative = source.readString();
        this.cityCodeNative = source.readString();
        this.cityNameNative = source.readString();
        this.provinceCodeBirth = source.readString();
        this.provinceNameBirth = source.readString();
        this.cityCodeBirth = source.readString();
        this.cityNameBirth = source.readString();
        this.cityAreaCodeBirth = source.readString();
        this.cityAreaNameBirth = source.readString();
        this.detailAddressBirth = source.readString();
        this.provinceCodeHome = source.readString();
        this.provinceNameHome = source.readString();
        this.cityCodeHome = source.readString();
        this.cityNameHome = source.readString();
        this.cityAreaCodeHome = source.readString();
        this.cityAreaNameHome = source.readString();
        this.detailAddressHome = source.readString();
        // readValue returns the boxed value, or null if null was written; Boolean's class loader
        // is passed and the Object result is cast back to Boolean.
        this.isShowUploadIdPhoto = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.picFront = source.readString();
        this.picBack = source.readString();
    }

    /**
     * Builds an instance straight from a Parcel with the same field-by-field reads as
     * readFromParcel. Any change to the Parcel format must be made here, in readFromParcel and in
     * writeToParcel together.
     */
    public CardBean(Parcel in) {
        this.birthday = in.readString();
        this.cardId = in.readString();
        this.cardNo = in.readString();
        this.cardStatus = in.readString();
        this.cardStatusDesc = in.readString();
        this.cardTypeCode = in.readString();
        this.cardTypeName = in.readString();
        this.channelCode = in.readString();
        this.cityAreaCode = in.readString();
        this.cityAreaName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.credNo = in.readString();
        this.credTypeCode = in.readString();
        this.credTypeName = in.readString();
        this.detailAddress = in.readString();
        this.hisAddress = in.readString();
        // Reads indexDefault and listDefault as bytes at the same positions they were written,
        // right after hisAddress.
        this.indexDefault = in.readByte() != 0;
        this.listDefault = in.readByte() != 0;
        this.marriageCode = in.readString();
        this.marriageName = in.readString();
        this.nationCode = in.readString();
        this.nationName = in.readString();
        this.occupationCode = in.readString();
        this.occupationName = in.readString();
        this.organCode = in.readString();
        this.organName = in.readString();
        this.organPmi = in.readString();
        this.organPmino = in.readString();
        this.patientAge = in.readString();
        this.patientId = in.readString();
        this.patientName = in.readString();
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.realname = in.readByte() != 0;
        this.relation = in.readString();
        this.tel = in.readString();
        this.updateRelation = in.readByte() != 0;
        this.qrCode = in.readString();
        this.gender = in.readString();
        this.genderName = in.readString();
        this.isEhCard = in.readByte() != 0;
        this.organLogo = in.readString();
        this.bindTime = in.readString();
        this.canSync = in.readByte() != 0;
        this.leftUnBindCount = in.readInt();
        this.userId = in.readString();
        this.patientAgeName = in.readString();
        this.countryName = in.readString();
        this.countryCode = in.readString();
        this.guarderName = in.readString();
        this.guarderRelationName = in.readString();
        this.guarderRelation = in.readString();
        this.guarderTelephone = in.readString();
        this.guarderCredNo = in.readString();
        this.company = in.readString();
        this.telOffice = in.readString();
        this.provinceCodeNative = in.readString();
        this.provinceNameNative = in.readString();
        this.cityCodeNative = in.readString();
        this.cityNameNative = in.readString();
        this.provinceCodeBirth = in.readString();
        this.provinceNameBirth = in.readString();
        this.cityCodeBirth = in.readString();
        this.cityNameBirth = in.readString();
        this.cityAreaCodeBirth = in.readString();
        this.cityAreaNameBirth = in.readString();
        this.detailAddressBirth = in.readString();
        this.provinceCodeHome = in.readString();
        this.provinceNameHome = in.readString();
        this.cityCodeHome = in.readString();
        this.cityNameHome = in.readString();
        this.cityAreaCodeHome = in.readString();
        this.cityAreaNameHome = in.readString();
        this.detailAddressHome = in.readString();
        // Restores the three-state flag, null included, just as readFromParcel does.
        this.isShowUploadIdPhoto = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.picFront = in.readString();
        this.picBack = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR; Android uses it to rebuild CardBean
     * objects and arrays from a Parcel.
     */
    public static final Creator<CardBean> CREATOR = new Creator<CardBean>() {
        @Override
        public CardBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order defined there decides the
            // result.
            return new CardBean(source);
        }

        @Override
        public CardBean[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; the framework fills
            // it in.
            return new CardBean[size];
        }
    };
    /**
     * TOP(Parcelable) END
     */
}
