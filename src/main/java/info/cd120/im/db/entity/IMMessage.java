/*
 * Holds one chat message as a record of public fields with matching accessors, plus a few helpers.
 * timeForOrder gives the chat list its sort key, and canRevoke tests the message against the
 * current clock. The static helpers all go through the message DAO of IMDatabase.instance, which
 * has to be set up before they run. setRead by account first fetches the ids queryMessages returns
 * for that account and hands them to the list form, so both forms end in the same markAsRead call.
 */
package info.cd120.im.db.entity;

import app.im.callback.ChatMessageItem;

import info.cd120.im.db.IMDatabase;
import info.cd120.im.model.MessageDirection;
import info.cd120.im.model.MessageType;
import info.cd120.im.model.ReadStatus;
import info.cd120.im.model.RevokeStatus;
import info.cd120.im.model.SendStatus;

import java.util.Date;
import java.util.List;

/**
 * One IM message, a row of the message table (IMDatabase_Impl). quoteMessage and portrait are
 * filled by the chat screen and not stored.
 */
public class IMMessage implements ChatMessageItem {
    /** A sent message can be revoked within this time after sending. */
    public static final long REVOKE_WINDOW_MILLIS = 2 * 60 * 1000L;

    /**
     * Key of the message; checkExist counts stored rows by this value.
     */
    public String id;
    public String sender;
    /**
     * May be null: timeForOrder then gives 0 and canRevoke gives false.
     */
    public Date date;
    public String businessId;
    public String businessCode;
    public MessageType messageType;
    public MessageDirection direction;
    /**
     * Starts as an empty IMExt, so a new message has no null ext unless setExt(null) is called.
     */
    public IMExt ext = new IMExt();
    public String loginUser;
    public String receiver;
    public String groupId;
    public String body;
    public String path;
    public String url;
    /**
     * canRevoke needs Success here; null or any other status makes it false.
     */
    public SendStatus sendStatus;
    public ReadStatus readStatus;
    public int duration;
    public String txMsgId;
    /**
     * canRevoke treats null the same as No, since it only rejects Yes.
     */
    public RevokeStatus revokeStatus;
    public String remark;
    public IMMessage quoteMessage;
    public String portrait;

    public IMMessage(String id) {
        this.id = id;
    }

    @Override
    public long timeForOrder() {
        // A message without a date orders as if it were sent at the epoch.
        return date == null ? 0L : date.getTime();
    }

    /** Own, delivered and not yet revoked messages inside the revoke window. */
    public boolean canRevoke() {
        // E.g. sent at 10:00:00.000: at 10:02:00.000 the difference is 120000, equal to the
        // window, so it is still revocable; one millisecond later it is not.
        return direction == MessageDirection.Send && sendStatus == SendStatus.Success
                && revokeStatus != RevokeStatus.Yes && date != null
                && System.currentTimeMillis() - date.getTime() <= REVOKE_WINDOW_MILLIS;
    }

    /** Marks every stored message of these conversations (business ids) as read. */
    public static void setRead(List<String> businessIds) {
        // The whole list goes to the DAO in one markAsRead call.
        IMDatabase.instance.getMessageDao().markAsRead(businessIds);
    }

    /** Marks every stored message of the conversations of this IM account as read. */
    public static void setRead(String loginUser) {
        List<String> businessIds = IMDatabase.instance.getMessageDao().queryMessages(loginUser);
        // An account with no ids skips the DAO update entirely.
        if (!businessIds.isEmpty()) {
            setRead(businessIds);
        }
    }

    /** Whether a message with this id is stored already. */
    public static boolean checkExist(String id) {
        // Any count above zero gives true, so several rows with the same id still give true.
        return IMDatabase.instance.getMessageDao().countMessages(id) > 0;
    }

    /**
     * Plain accessors over the public fields with no checks, so using them or the fields directly
     * has the same effect.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public String getBusinessId() { return businessId; }
    public void setBusinessId(String businessId) { this.businessId = businessId; }
    public String getBusinessCode() { return businessCode; }
    public void setBusinessCode(String businessCode) { this.businessCode = businessCode; }
    public MessageType getMessageType() { return messageType; }
    public void setMessageType(MessageType messageType) { this.messageType = messageType; }
    public MessageDirection getDirection() { return direction; }
    public void setDirection(MessageDirection direction) { this.direction = direction; }
    public IMExt getExt() { return ext; }
    public void setExt(IMExt ext) { this.ext = ext; }
    public String getLoginUser() { return loginUser; }
    public void setLoginUser(String loginUser) { this.loginUser = loginUser; }
    public String getReceiver() { return receiver; }
    public void setReceiver(String receiver) { this.receiver = receiver; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public SendStatus getSendStatus() { return sendStatus; }
    public void setSendStatus(SendStatus sendStatus) { this.sendStatus = sendStatus; }
    public ReadStatus getReadStatus() { return readStatus; }
    public void setReadStatus(ReadStatus readStatus) { this.readStatus = readStatus; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public String getTxMsgId() { return txMsgId; }
    public void setTxMsgId(String txMsgId) { this.txMsgId = txMsgId; }
    public RevokeStatus getRevokeStatus() { return revokeStatus; }
    public void setRevokeStatus(RevokeStatus revokeStatus) { this.revokeStatus = revokeStatus; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public IMMessage getQuoteMessage() { return quoteMessage; }
    public void setQuoteMessage(IMMessage quoteMessage) { this.quoteMessage = quoteMessage; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
}
