/*
 * Message record that can be passed between Android components as a Parcelable: ids, action type,
 * business code, extra, details, node code, send time, display content, title, subtitle and an int
 * read status. writeToParcel writes twelve strings and then one int. The Parcel constructor,
 * reached through CREATOR, and readFromParcel read them back in that order. Because parcel values
 * are unnamed, the three sequences must change together or every later field is misread.
 */
package info.cd120.two.base.api.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgBean implements Parcelable {

    private String accountId;
    private String actionType;
    private String busiCode;
    private String extra;
    private String msgDetails;
    private String msgId;
    private String nodeCode;
    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String sendTime;
    private String showContent;
    private String subTitle;
    private String title;
    private String userId;
    /**
     * An int that defaults to zero; it is serialized last, after all twelve strings.
     */
    private int readStatus;

    /**
     * Creates an empty message to be filled through the setters; its strings are null and
     * readStatus is 0.
     */
    public MsgBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getExtra() {
        return extra;
    }

    public String getMsgDetails() {
        return msgDetails;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getShowContent() {
        return showContent;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Overwrites every field of this instance from the parcel in write order. For example, the
     * thirteenth value read is readInt into readStatus, matching the final writeInt.
     */
    public void readFromParcel(Parcel parcel) {
        accountId = parcel.readString();
        actionType = parcel.readString();
        busiCode = parcel.readString();
        extra = parcel.readString();
        msgDetails = parcel.readString();
        msgId = parcel.readString();
        nodeCode = parcel.readString();
        sendTime = parcel.readString();
        showContent = parcel.readString();
        subTitle = parcel.readString();
        title = parcel.readString();
        userId = parcel.readString();
        readStatus = parcel.readInt();
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMsgDetails(String msgDetails) {
        this.msgDetails = msgDetails;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(actionType);
        dest.writeString(busiCode);
        dest.writeString(extra);
        dest.writeString(msgDetails);
        dest.writeString(msgId);
        dest.writeString(nodeCode);
        dest.writeString(sendTime);
        dest.writeString(showContent);
        dest.writeString(subTitle);
        dest.writeString(title);
        dest.writeString(userId);
        dest.writeInt(readStatus);
    }

    /**
     * The Parcelable framework looks this field up by name. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<MsgBean> CREATOR = new Parcelable.Creator<MsgBean>() {
        public MsgBean createFromParcel(Parcel parcel) {
            return new MsgBean(parcel);
        }

        public MsgBean[] newArray(int size) {
            return new MsgBean[size];
        }
    };

    /**
     * Mirrors readFromParcel; the parcel must be positioned at the start of data written by
     * writeToParcel.
     */
    public MsgBean(Parcel parcel) {
        accountId = parcel.readString();
        actionType = parcel.readString();
        busiCode = parcel.readString();
        extra = parcel.readString();
        msgDetails = parcel.readString();
        msgId = parcel.readString();
        nodeCode = parcel.readString();
        sendTime = parcel.readString();
        showContent = parcel.readString();
        subTitle = parcel.readString();
        title = parcel.readString();
        userId = parcel.readString();
        readStatus = parcel.readInt();
    }
}
