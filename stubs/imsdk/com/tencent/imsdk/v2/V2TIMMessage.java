// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMMessage (imsdk-plus is not served by the
// registry): one message of a one-to-one (userID) or group (groupID) conversation.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID;
    long timestamp;
    String sender;
    String userID;
    String groupID;
    boolean isSelf;
    int status;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMCustomElem customElem;
    V2TIMOfflinePushInfo offlinePushInfo;

    V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch, server time. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of a one-to-one conversation; null in a group. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    /** The same message as seen by account (its sender or a receiver). */
    V2TIMMessage viewedBy(String account) {
        V2TIMMessage view = new V2TIMMessage();
        view.msgID = msgID;
        view.timestamp = timestamp;
        view.sender = sender;
        view.groupID = groupID;
        view.isSelf = account != null && account.equals(sender);
        view.userID = groupID != null ? null : (view.isSelf ? userID : sender);
        view.status = status;
        view.elemType = elemType;
        view.customElem = customElem;
        view.offlinePushInfo = offlinePushInfo;
        return view;
    }
}
