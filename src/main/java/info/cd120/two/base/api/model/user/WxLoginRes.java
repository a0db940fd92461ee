/*
 * Response model for a code-based login that can be written to and rebuilt from an Android Parcel,
 * and that toUserEntity can turn into a UserEntity. Fields are filled through the setters or by
 * the Parcel constructor. writeToParcel and that constructor must handle the same fields in the
 * same order, because a Parcel holds values by position, not by name. Android rebuilds instances
 * through CREATOR.
 */
package info.cd120.two.base.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import info.cd120.two.base.api.model.common.UserEntity;

/**
 * 微信登录实体
 */
public class WxLoginRes implements Parcelable {

    /**
     * accountId : string
     * accountNo : string
     * accountStatus : 0
     * contactMobile : string
     * headPortrait : string
     * name : string
     * nickName : string
     * openid : string
     * token : string
     * unionid : string
     * userType : 0
     * wxstatus : 0
     */

    private String accountId;
    private String accountNo;
    private int accountStatus;
    private String contactMobile;
    private String headPortrait;
    private String name;
    private String nickName;
    private String openid;
    private String token;
    private String unionid;
    private int userType;
    private int wxstatus;
    /**
     * fromLogin is not in the field list above; it travels through the Parcel as a single byte.
     */
    private boolean fromLogin;

    /**
     * The no-argument constructor leaves every field at its default (null, 0 or false), so callers
     * fill it in through the setters.
     */
    public WxLoginRes() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getUserType() {
        return userType;
    }

    public int getWxstatus() {
        return wxstatus;
    }

    public boolean isFromLogin() {
        return fromLogin;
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

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setFromLogin(boolean fromLogin) {
        this.fromLogin = fromLogin;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWxstatus(int wxstatus) {
        this.wxstatus = wxstatus;
    }

    /**
     * Copies only six fields (account number, status, contact mobile, head portrait, name and
     * token) into a new UserEntity; accountId, nickName, openid, unionid, userType, wxstatus and
     * fromLogin are not carried over.
     */
    public UserEntity toUserEntity() {
        UserEntity userEntity = new UserEntity();
        userEntity.setAccountNo(accountNo);
        userEntity.setAccountStatus(accountStatus);
        userEntity.setContactMobile(contactMobile);
        userEntity.setHeadPortrait(headPortrait);
        userEntity.setName(name);
        userEntity.setToken(token);
        return userEntity;
    }

    /**
     * Returns 0 because no special objects, such as file descriptors, are flattened into the
     * Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve values in declaration order, nine strings and three ints, then fromLogin as a
     * byte. A new field must go at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.accountNo);
        dest.writeInt(this.accountStatus);
        dest.writeString(this.contactMobile);
        dest.writeString(this.headPortrait);
        dest.writeString(this.name);
        dest.writeString(this.nickName);
        dest.writeString(this.openid);
        dest.writeString(this.token);
        dest.writeString(this.unionid);
        dest.writeInt(this.userType);
        dest.writeInt(this.wxstatus);
        // For example, true is written as 1 and false as 0.
        dest.writeByte(this.fromLogin ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reading an int where a string was written
     * would shift every later value.
     */
    public WxLoginRes(Parcel in) {
        this.accountId = in.readString();
        this.accountNo = in.readString();
        this.accountStatus = in.readInt();
        this.contactMobile = in.readString();
        this.headPortrait = in.readString();
        this.name = in.readString();
        this.nickName = in.readString();
        this.openid = in.readString();
        this.token = in.readString();
        this.unionid = in.readString();
        this.userType = in.readInt();
        this.wxstatus = in.readInt();
        // Any nonzero byte becomes true, so the 1 written for true comes back as true and 0 comes
        // back as false.
        this.fromLogin = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild a WxLoginRes from a
     * Parcel; createFromParcel hands the work to the Parcel constructor.
     */
    public static final Creator<WxLoginRes> CREATOR = new Creator<WxLoginRes>() {
        @Override
        public WxLoginRes createFromParcel(Parcel source) {
            return new WxLoginRes(source);
        }

        // Only allocates the array, so every slot starts out null.
        @Override
        public WxLoginRes[] newArray(int size) {
            return new WxLoginRes[size];
        }
    };
}
