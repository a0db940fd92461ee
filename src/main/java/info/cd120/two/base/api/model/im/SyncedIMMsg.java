/*
 * Maps chat records between the synced server form and the local IMMessage entity.
 * IMMessage2SyncedIMMsg flattens a local message into this record, and toIMMessage rebuilds one
 * from it. toIMMessage compares the sender with the current login account to decide direction,
 * send and read status, and the group receiver. Content moves between body and ext fields by
 * message type, so both directions must agree on which types use which slot.
 */
package info.cd120.two.base.api.model.im;

import info.cd120.utils.DateFormatter;
import info.cd120.utils.PrefsManager;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;

import info.cd120.im.db.entity.IMExt;
import info.cd120.im.db.entity.IMMessage;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import info.cd120.im.model.MessageDirection;
import info.cd120.im.model.MessageType;
import info.cd120.im.model.ReadStatus;
import info.cd120.im.model.RevokeStatus;
import info.cd120.im.model.SendStatus;

/**
 * IM 同步操作接口-消息对象
 */
public class SyncedIMMsg {

    private String msgId;  // 消息ID,客户端生成的唯一验证码,(客户端生成uuid)
    private int msgVersion;   // 消息版本(为空时候为0，不涉及修改时为0,发生修改时为1)
    private int status;   // 消息状态(0-已发送，1-已读，2-撤销)
    private String MsgType;    // 消息类型(text-文字信息,image-图片信息,video-视频信息,audio-音频信息,file-文件信息,custom-自定义消息)

    private String SendTime;   // 发送时间
    private String Sender;    // 发送人(客户端的极光账号,统一使用小写)
    private String FromNick;  // 发送人昵称
    private String Receiver;   // 消息接受人(客户端的极光账号,统一使用小写，为空时表示群消息)

    private String businessCode;    // 业务功能编码(8位数字)
    private String appointmentId;   // 业务号码(咨询订单id)

    /**
     * Neither conversion reads or writes this field, nor msgVersion, FromNick, ThirdSdkAccount or
     * FileName; they only travel with the object.
     */
    private int TimeStamp; // 时间戳

    private String groupId;         // 群id,接收人和群自选一个，都存在时以接收人为准
    private String ThirdSdkAccount; // MsgType为'im'时必填,场景下的提供服务方账号(若为客户端，此处是自己的极光账号，,统一使用小写)
    private String quote;   // 引用消息
    private String MsgContent; // 文字信息/自定义信息(msgtype为text/custom消息时不可为空,不用的时候也保留为空),格式为json
    private String FileUrl;    // 图片/语音/文件/视频url地址(msgtype为image/audio/file/video时不可为空,不用的时候也保留为空)
    private String FileName;   // 文件名(msgtype为file时不可为空)
    private int duration;   // 语音消息长度

    /**
     * IMMessage to SyncedIMMsg
     *
     * @param msg IMMessage
     * @return SyncedIMMsg
     */
    public static SyncedIMMsg IMMessage2SyncedIMMsg(IMMessage msg) {
        // Copies identity, routing, business and media fields one to one; appointmentId takes the
        // message's businessId.
        SyncedIMMsg result = new SyncedIMMsg();

        result.setMsgId(msg.getId());
        // SendTime becomes a string here, and toIMMessage parses it back with the pattern
        // yyyy-MM-dd HH:mm:ss, so the round trip keeps the date only if formatDate produces that
        // layout.
        result.setSendTime(DateFormatter.formatDate(msg.getDate()));

        result.setSender(msg.getSender());
        result.setReceiver(msg.getReceiver());
        result.setGroupId(msg.getGroupId());

        result.setAppointmentId(msg.getBusinessId());
        result.setBusinessCode(msg.getBusinessCode());
        result.setDuration(msg.getDuration());

        // This stores the enum constant's name. toIMMessage reads it back through
        // MessageType.fromType.
        result.setMsgType(msg.getMessageType().name());
        // FileUrl is filled for every type, so media messages carry their URL both here and in
        // MsgContent.
        result.setFileUrl(msg.getUrl());

        // Types not listed in the switch leave content null, so MsgContent ends up null for them.
        String content = null;
        switch (msg.getMessageType()) {
            case TEXT:
                content = msg.getBody();
                break;
            case PICTURE:
            case SOUND:
            case FILE:
                // For a PICTURE message with url u, MsgContent also becomes u, and converting back
                // puts u into both url and body.
                content = msg.getUrl();
                break;
            case OTHER:
                // The custom payload lives in the ext object, and toIMMessage writes it back there
                // for OTHER.
                content = msg.getExt().getExtFeilds();
                break;
        }
        result.setMsgContent(content);

        return result;
    }

    // get & set

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getFromNick() {
        return FromNick;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return MsgType;
    }

    public int getMsgVersion() {
        return msgVersion;
    }

    public String getQuote() {
        return quote;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getSendTime() {
        return SendTime;
    }

    public String getSender() {
        return Sender;
    }

    public int getStatus() {
        return status;
    }

    public String getThirdSdkAccount() {
        return ThirdSdkAccount;
    }

    public int getTimeStamp() {
        return TimeStamp;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public void setFromNick(String fromNick) {
        FromNick = fromNick;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public void setMsgVersion(int msgVersion) {
        this.msgVersion = msgVersion;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThirdSdkAccount(String thirdSdkAccount) {
        ThirdSdkAccount = thirdSdkAccount;
    }

    public void setTimeStamp(int timeStamp) {
        TimeStamp = timeStamp;
    }

    /**
     * to IMMessage
     * @return IMMessage
     */
    public IMMessage toIMMessage() {
        // Any Throwable raised anywhere in the conversion is swallowed and null is returned, so
        // callers must check the result for null.
        try {
            // The Tencent IM SDK login account decides the direction and group receiver below.
            String sdkAccount = V2TIMManager.getInstance().getLoginUser();
            if (TextUtils.isEmpty(sdkAccount)) {
                // When the SDK reports no login, falls back to the account saved under
                // im_account_sp_key. Errors reading it are ignored and the empty value is kept.
                try {
                    String account = PrefsManager.forName("")
                            .getString("im_account_sp_key");
                    if (!TextUtils.isEmpty(account)) {
                        sdkAccount = account;
                    }
                } catch (Throwable ignore) {
                }
            }

            // The record's msgId becomes both the local id and, below, the txMsgId.
            IMMessage message = new IMMessage(getMsgId());
            String recordSendTime = getSendTime();
            DateFormat dateFormat = DateFormatter.createFormat("yyyy-MM-dd HH:mm:ss");
            Date parseDate;
            try {
                // A SendTime in another layout fails to parse and leaves the date null, without
                // aborting the conversion.
                parseDate = dateFormat.parse(recordSendTime);
            } catch (ParseException e) {
                e.printStackTrace();
                parseDate = null;
            }
            message.setDate(parseDate);

            message.setTxMsgId(getMsgId());
            message.setSender(getSender());
            // 群消息中自己发送的消息，接收人设为自己
            if (TextUtils.isEmpty(getGroupId())) {
                message.setReceiver(getReceiver());
            } else {
                // In a group, a message sent by this account gets itself as receiver. One from
                // anyone else gets no receiver, because the record's Receiver is not copied in
                // that case.
                if (getSender().equals(sdkAccount)) {
                    message.setReceiver(sdkAccount);
                }
            }

            message.setGroupId(getGroupId());
            message.setBusinessId(getAppointmentId());
            message.setBusinessCode(getBusinessCode());
            message.setDuration(getDuration());
            // Example: with login account a and Sender a, the message is outgoing and marked sent;
            // with Sender b it is incoming and already marked read.
            if (sdkAccount.equals(getSender())) {
                message.setDirection(MessageDirection.Send);
                message.setSendStatus(SendStatus.Success);
            } else {
                message.setDirection(MessageDirection.Receive);
                message.setReadStatus(ReadStatus.Had);
            }

            // MsgType must be a name that MessageType.fromType knows.
            message.setMessageType(MessageType.fromType(getMsgType()));
            message.setUrl(getFileUrl());

            // Each call builds a fresh ext, so only the quote and, for OTHER, the ext fields are
            // set on it.
            IMExt msgExt = new IMExt();
            msgExt.setQuote(getQuote());
            // OTHER keeps MsgContent in ext fields, mirroring IMMessage2SyncedIMMsg; every other
            // type takes it as the body.
            if(message.getMessageType() == MessageType.OTHER) {
                msgExt.setExtFeilds(getMsgContent());
            } else {
                message.setBody(getMsgContent());
            }

            message.setExt(msgExt);

            // Only status 2 counts as revoked; 0 and 1, sent and read, map to not revoked.
            message.setRevokeStatus(getStatus() == 2 ? RevokeStatus.Yes : RevokeStatus.No);

            return message;
        } catch (Throwable t) {
            return null;
        }
    }

}
