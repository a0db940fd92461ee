/*
 * Holds the form data for registering a card: name, birthday, address, credential, guarder, pic,
 * organ, token and auth values. It can be passed between Android components as a Parcelable.
 * Callers build it with the no-argument constructor and setters. writeToParcel flattens the 43
 * fields into a Parcel, and CREATOR rebuilds a new instance through the Parcel constructor, while
 * readFromParcel refills an existing one. All three parcel methods share one fixed sequence of 41
 * strings and 2 ints that differs from the declaration order, so a field that is added, removed or
 * moved must change in all three the same way.
 */
package info.cd120.two.base.api.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import info.cd120.two.base.api.model.BaseRequest;

public class RegCardReq extends BaseRequest implements Parcelable {
    /**
     * None of these fields is checked or derived. Strings stay null and the two int fields, gender
     * and relation, stay 0 until a setter or a parcel read assigns them.
     */
    private String birthday;
    private String cityAreaCode;
    private String cityAreaName;
    private String cityCode;
    private String cityName;
    private String countryCode;
    private String countryName;
    /**
     * authKey and authCode are declared here, in the middle, but they are the last two values in
     * the parcel sequence. Declaration order never decides serialization order.
     */
    private String authKey;
    private String authCode;
    private String credNo;
    private String credTypeCode;
    private String credTypeName;
    private String detailAddress;
    private String linkPmiNo;
    private String patType;
    private String realnameType;
    private String toRealnameId;
    private String token;
    /**
     * One of only two int fields, so it can never be null. It travels as the 12th parcel value,
     * right after detailAddress, using writeInt and readInt.
     */
    private int gender;
    /**
     * Nothing in this class derives genderName from gender or checks that the two agree, so
     * callers must set both.
     */
    private String genderName;
    private String guarderAddress;
    private String guarderIDCard;
    private String guarderName;
    private String guarderPhone;
    private String guarderPic;
    private String guarderRelation;
    private String guarderRelationName;
    private String maritalCode;
    private String maritalName;
    private String nationCode;
    private String nationName;
    private String occupationCode;
    private String occupationName;
    private String organCode;
    private String organName;
    private String patientName;
    private String picBack;
    private String picFront;
    private String picHand;
    private String provinceCode;
    private String provinceName;
    /**
     * The other int field. It travels as the 39th parcel value, after toRealnameId and before
     * patType.
     */
    private int relation;
    private String tel;

    /**
     * Used when building a request field by field through setters. Nothing is initialized, so any
     * string left unset is written to a parcel as null and read back as null.
     */
    public RegCardReq() {
    }

    /**
     * Android finds this object by its name when unparcelling the type, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<RegCardReq> CREATOR = new Creator<RegCardReq>() {
        @Override
        public RegCardReq createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the values in the same order
            // writeToParcel wrote them.
            return new RegCardReq(parcel);
        }

        @Override
        public RegCardReq[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills the
            // slots.
            return new RegCardReq[size];
        }
    };

    /**
     * The getters and setters in this class are plain accessors with no validation. Each returns
     * or stores exactly the value given, including null.
     */
    public String getAuthCode() {
        return authCode;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getBirthday() {
        return birthday;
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

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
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

    /**
     * Returns 0 when gender was never set, because int fields default to 0 and never hold null.
     */
    public int getGender() {
        return gender;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getGuarderAddress() {
        return guarderAddress;
    }

    public String getGuarderIDCard() {
        return guarderIDCard;
    }

    public String getGuarderName() {
        return guarderName;
    }

    public String getGuarderPhone() {
        return guarderPhone;
    }

    public String getGuarderPic() {
        return guarderPic;
    }

    public String getGuarderRelation() {
        return guarderRelation;
    }

    public String getGuarderRelationName() {
        return guarderRelationName;
    }

    public String getLinkPmiNo() {
        return linkPmiNo;
    }

    public String getMaritalCode() {
        return maritalCode;
    }

    public String getMaritalName() {
        return maritalName;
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

    public String getPatType() {
        return patType;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPicBack() {
        return picBack;
    }

    public String getPicFront() {
        return picFront;
    }

    public String getPicHand() {
        return picHand;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRealnameType() {
        return realnameType;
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

    public String getToken() {
        return token;
    }

    /**
     * Returns 0 because no field holds a file descriptor; all 43 values are strings or ints.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of this existing object from the parcel, using the exact sequence
     * that writeToParcel writes and the Parcel constructor repeats. Keep it line for line in step
     * with both, or each value after the first mismatch lands in the wrong field.
     */
    public void readFromParcel(Parcel parcel) {
        this.birthday = parcel.readString();
        this.cityAreaCode = parcel.readString();
        this.cityAreaName = parcel.readString();
        this.cityCode = parcel.readString();
        this.cityName = parcel.readString();
        this.countryCode = parcel.readString();
        this.countryName = parcel.readString();
        this.credNo = parcel.readString();
        this.credTypeCode = parcel.readString();
        this.credTypeName = parcel.readString();
        this.detailAddress = parcel.readString();
        // This is the 12th value and it is an int, so it must stay readInt to match the writer.
        // Reading it as a string would shift every later field.
        this.gender = parcel.readInt();
        this.genderName = parcel.readString();
        this.guarderAddress = parcel.readString();
        this.guarderIDCard = parcel.readString();
        this.guarderName = parcel.readString();
        this.guarderPhone = parcel.readString();
        this.guarderPic = parcel.readString();
        this.guarderRelation = parcel.readString();
        this.guarderRelationName = parcel.readString();
        this.maritalCode = parcel.readString();
        this.maritalName = parcel.readString();
        this.nationCode = parcel.readString();
        this.nationName = parcel.readString();
        this.occupationCode = parcel.readString();
        this.occupationName = parcel.readString();
        this.organCode = parcel.readString();
        this.organName = parcel.readString();
        this.patientName = parcel.readString();
        this.picBack = parcel.readString();
        this.picFront = parcel.readString();
        this.picHand = parcel.readString();
        this.provinceCode = parcel.readString();
        this.provinceName = parcel.readString();
        this.realnameType = parcel.readString();
        this.tel = parcel.readString();
        this.token = parcel.readString();
        this.toRealnameId = parcel.readString();
        // relation is the 39th value, read between toRealnameId and patType to match
        // writeToParcel.
        this.relation = parcel.readInt();
        this.patType = parcel.readString();
        this.linkPmiNo = parcel.readString();
        // authKey and then authCode close the sequence as values 42 and 43. Any new field appended
        // after them must also be read after them here.
        this.authKey = parcel.readString();
        this.authCode = parcel.readString();
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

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
     * Any int is accepted; no range or agreement with genderName is enforced here.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public void setGuarderAddress(String guarderAddress) {
        this.guarderAddress = guarderAddress;
    }

    public void setGuarderIDCard(String guarderIDCard) {
        this.guarderIDCard = guarderIDCard;
    }

    public void setGuarderName(String guarderName) {
        this.guarderName = guarderName;
    }

    public void setGuarderPhone(String guarderPhone) {
        this.guarderPhone = guarderPhone;
    }

    public void setGuarderPic(String guarderPic) {
        this.guarderPic = guarderPic;
    }

    public void setGuarderRelation(String guarderRelation) {
        this.guarderRelation = guarderRelation;
    }

    public void setGuarderRelationName(String guarderRelationName) {
        this.guarderRelationName = guarderRelationName;
    }

    public void setLinkPmiNo(String linkPmiNo) {
        this.linkPmiNo = linkPmiNo;
    }

    public void setMaritalCode(String maritalCode) {
        this.maritalCode = maritalCode;
    }

    public void setMaritalName(String maritalName) {
        this.maritalName = maritalName;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPatType(String patType) {
        this.patType = patType;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPicBack(String picBack) {
        this.picBack = picBack;
    }

    public void setPicFront(String picFront) {
        this.picFront = picFront;
    }

    public void setPicHand(String picHand) {
        this.picHand = picHand;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRealnameType(String realnameType) {
        this.realnameType = realnameType;
    }

    /**
     * Any int is accepted, and 0 is what gets sent when this setter is never called.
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

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Writes only the fields declared in this class, as 41 strings and 2 ints, in a fixed order
     * that readFromParcel and the Parcel constructor read back. The flags argument is ignored.
     * writeString accepts null, so unset strings survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.birthday);
        parcel.writeString(this.cityAreaCode);
        parcel.writeString(this.cityAreaName);
        parcel.writeString(this.cityCode);
        parcel.writeString(this.cityName);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.countryName);
        parcel.writeString(this.credNo);
        parcel.writeString(this.credTypeCode);
        parcel.writeString(this.credTypeName);
        parcel.writeString(this.detailAddress);
        // gender is written as an int at position 12. Changing its type or position means changing
        // both readers too.
        parcel.writeInt(this.gender);
        parcel.writeString(this.genderName);
        parcel.writeString(this.guarderAddress);
        parcel.writeString(this.guarderIDCard);
        parcel.writeString(this.guarderName);
        parcel.writeString(this.guarderPhone);
        parcel.writeString(this.guarderPic);
        parcel.writeString(this.guarderRelation);
        parcel.writeString(this.guarderRelationName);
        parcel.writeString(this.maritalCode);
        parcel.writeString(this.maritalName);
        parcel.writeString(this.nationCode);
        parcel.writeString(this.nationName);
        parcel.writeString(this.occupationCode);
        parcel.writeString(this.occupationName);
        parcel.writeString(this.organCode);
        parcel.writeString(this.organName);
        parcel.writeString(this.patientName);
        parcel.writeString(this.picBack);
        parcel.writeString(this.picFront);
        parcel.writeString(this.picHand);
        parcel.writeString(this.provinceCode);
        parcel.writeString(this.provinceName);
        parcel.writeString(this.realnameType);
        parcel.writeString(this.tel);
        parcel.writeString(this.token);
        parcel.writeString(this.toRealnameId);
        // relation is written as an int at position 39, after toRealnameId.
        parcel.writeInt(this.relation);
        parcel.writeString(this.patType);
        parcel.writeString(this.linkPmiNo);
        // authKey and authCode are written last, as positions 42 and 43. For example, a 44th field
        // written after authCode must be read as the 44th value by both readers.
        parcel.writeString(this.authKey);
        parcel.writeString(this.authCode);
    }

    /**
     * CREATOR calls this to build a new instance from a parcel. It reads the same 43-value
     * sequence as readFromParcel, and the two must change together with writeToParcel.
     */
    public RegCardReq(Parcel parcel) {
        this.birthday = parcel.readString();
        this.cityAreaCode = parcel.readString();
        this.cityAreaName = parcel.readString();
        this.cityCode = parcel.readString();
        this.cityName = parcel.readString();
        this.countryCode = parcel.readString();
        this.countryName = parcel.readString();
        this.credNo = parcel.readString();
        this.credTypeCode = parcel.readString();
        this.credTypeName = parcel.readString();
        this.detailAddress = parcel.readString();
        // Read as an int in 12th place, matching the writeInt in writeToParcel.
        this.gender = parcel.readInt();
        this.genderName = parcel.readString();
        this.guarderAddress = parcel.readString();
        this.guarderIDCard = parcel.readString();
        this.guarderName = parcel.readString();
        this.guarderPhone = parcel.readString();
        this.guarderPic = parcel.readString();
        this.guarderRelation = parcel.readString();
        this.guarderRelationName = parcel.readString();
        this.maritalCode = parcel.readString();
        this.maritalName = parcel.readString();
        this.nationCode = parcel.readString();
        this.nationName = parcel.readString();
        this.occupationCode = parcel.readString();
        this.occupationName = parcel.readString();
        this.organCode = parcel.readString();
        this.organName = parcel.readString();
        this.patientName = parcel.readString();
        this.picBack = parcel.readString();
        this.picFront = parcel.readString();
        this.picHand = parcel.readString();
        this.provinceCode = parcel.readString();
        this.provinceName = parcel.readString();
        this.realnameType = parcel.readString();
        this.tel = parcel.readString();
        this.token = parcel.readString();
        this.toRealnameId = parcel.readString();
        // Read as an int in 39th place, matching the writeInt in writeToParcel.
        this.relation = parcel.readInt();
        this.patType = parcel.readString();
        this.linkPmiNo = parcel.readString();
        this.authKey = parcel.readString();
        this.authCode = parcel.readString();
    }
}
