/*
 * Describes one message's business context and content with string fields and an int duration. It
 * crosses Android component boundaries as a Parcelable, can be cloned, and renders itself to JSON
 * through Gson in toString. writeToParcel and both readers (the Parcel constructor and
 * readFromParcel) must keep one shared field order, because a Parcel stores values by position
 * only. Changing, adding or reordering a field means editing all three together.
 */
package info.cd120.im.db.entity;

import com.google.gson.Gson;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息扩展
 */
public class IMExt implements Parcelable, Cloneable {
    /**
     * Leaves every string null and duration 0; the Parcel constructor is the other way to build an
     * instance.
     */
    public IMExt() {
    }

    public int getDuration() {
        return duration;
    }

    private String busiCode;
    private String busiId;
    private String msgType;
    private String extFeilds;
    private String content;
    private String envProfile;
    private String msgId;
    private String callType;
    private String quote;
    /**
     * Stored as a primitive, so an unset duration reads as 0 and is written to the Parcel and to
     * JSON as 0, unlike the string fields, which stay null.
     */
    private int duration;

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getExtFeilds() {
        return extFeilds;
    }

    public void setExtFeilds(String extFeilds) {
        this.extFeilds = extFeilds;
    }

    public String getContent() {
        return content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnvProfile() {
        return envProfile;
    }

    public void setEnvProfile(String envProfile) {
        this.envProfile = envProfile;
    }

    /**
     * Gson skips null fields by default and never writes the static CREATOR, so a fresh instance
     * serializes to {"duration":0}.
     */
    @Override
    public String toString() {
        // The JSON text is the IM custom-message payload and the stored ext column.
        return new Gson().toJson(this);
    }

    @Override
    public IMExt clone() throws CloneNotSupportedException {
        // Object.clone copies each field, and every field is a string or an int, so setting a
        // field on the copy never changes the original; the exception cannot occur because the
        // class implements Cloneable.
        return (IMExt) super.clone();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor, so both share one read order.
     */
    public static final Creator<IMExt> CREATOR = new Creator<IMExt>() {
        public IMExt createFromParcel(Parcel source) {
            return new IMExt(source);
        }

        public IMExt[] newArray(int size) {
            return new IMExt[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire order, with busiId before busiCode even though the fields are
        // declared the other way round; a new field must be added at the same position here and in
        // both readers.
        dest.writeString(this.busiId);
        dest.writeString(this.busiCode);
        dest.writeString(this.msgType);
        dest.writeString(this.content);
        dest.writeString(this.msgId);
        dest.writeString(this.callType);
        // duration sits between strings as an int; reading this slot with readString would shift
        // every later value.
        dest.writeInt(this.duration);
        dest.writeString(this.envProfile);
        dest.writeString(this.extFeilds);
        dest.writeString(this.quote);
    }

    /**
     * Overwrites every field of an existing instance from the parcel's current position, in the
     * same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.busiId = source.readString();
        this.busiCode = source.readString();
        this.msgType = source.readString();
        this.content = source.readString();
        this.msgId = source.readString();
        this.callType = source.readString();
        this.duration = source.readInt();
        this.envProfile = source.readString();
        this.extFeilds = source.readString();
        this.quote = source.readString();
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    /**
     * Reads in exactly the sequence writeToParcel wrote, ending with quote.
     */
    public IMExt(Parcel in) {
        this.busiId = in.readString();
        this.busiCode = in.readString();
        this.msgType = in.readString();
        this.content = in.readString();
        this.msgId = in.readString();
        this.callType = in.readString();
        this.duration = in.readInt();
        this.envProfile = in.readString();
        this.extFeilds = in.readString();
        this.quote=in.readString();
    }
}
