/*
 * Response from the registration check, with three boolean flags and the wxOpenid and wxUnionid
 * strings exposed through plain getters and setters. The flags read false and the strings read
 * null until they are set.
 */
package info.cd120.two.base.api.model.user;

/**
 * 注册检查(校验此号码是否已经注册)
 */
public class ValidateRegRes {


    /**
     * isRepeat : false
     * setPassword : false
     * wxBind : false
     * wxOpenid : string
     * wxUnionid : string
     */

    private boolean isRepeat;
    private boolean setPassword;
    private boolean wxBind;
    private String wxOpenid;
    private String wxUnionid;

    public String getWxOpenid() {
        return wxOpenid;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    /**
     * The accessor keeps the field's own "is" prefix, which gives isIsRepeat; the matching setter
     * is setIsRepeat.
     */
    public boolean isIsRepeat() {
        return isRepeat;
    }

    public boolean isSetPassword() {
        return setPassword;
    }

    public boolean isWxBind() {
        return wxBind;
    }

    public void setIsRepeat(boolean isRepeat) {
        this.isRepeat = isRepeat;
    }

    /**
     * The same rule gives setSetPassword for the setPassword field.
     */
    public void setSetPassword(boolean setPassword) {
        this.setPassword = setPassword;
    }

    public void setWxBind(boolean wxBind) {
        this.wxBind = wxBind;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}
