/*
 * Holds a user's account and profile data: ids and account number, status, credential type and
 * number, name, birth date, gender, nation, contact phone, head portrait fields including the wx
 * ones, and a token. Every field is set and read through plain accessors with no checks. The one
 * twist is that birthDate has two accessor pairs, so code using either spelling reads and writes
 * the same value.
 */
package info.cd120.two.base.api.model.common;

public class UserEntity {

    private String accountId;
    private String accountNo;
    /**
     * This int and gender default to 0 when unset, and the class gives no meaning to any number.
     */
    private int accountStatus;
    private String birthDate;
    private String contactMobile;
    private String credNo;
    private String credType;
    private int gender;
    private String headPortrait;
    private String name;
    private String nation;
    /**
     * The token is stored as given, with no expiry or format check.
     */
    private String token;
    private String userId;
    private String wxHeadPortrait;
    private String wxNickName;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Reads the same field as getBirthDate; for example, after setBirthdate(x), getBirthDate()
     * also returns x.
     */
    public String getBirthdate() {
        return birthDate;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getCredNo() {
        return credNo;
    }

    public String getCredType() {
        return credType;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getWxHeadPortrait() {
        return wxHeadPortrait;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Writes the same field as setBirthDate, so the last call to either one wins.
     */
    public void setBirthdate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public void setCredType(String credType) {
        this.credType = credType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWxHeadPortrait(String wxHeadPortrait) {
        this.wxHeadPortrait = wxHeadPortrait;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }
}
