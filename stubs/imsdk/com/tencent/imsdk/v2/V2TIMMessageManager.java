// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMMessageManager (imsdk-plus is not served by the
// registry): makes custom messages, sends them through the in-process service of V2TIMManager, keeps
// the message listeners and answers history.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        message.customElem = elem;
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        return message;
    }

    /**
     * Sends message to receiver (one-to-one) or into groupID; returns its id at once and reports
     * the outcome to callback.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // Priority and onlineUserOnly are ignored in this stub, so every sent message is stored,
        // counted unread and kept in history. In Tencent IM, a message sent with onlineUserOnly
        // set reaches only receivers who are online, and it is neither kept for roaming history
        // nor counted as unread.
        V2TIMManager manager = V2TIMManager.getInstance();
        String sender = manager.getLoginUser();
        message.msgID = UUID.randomUUID().toString();
        message.timestamp = manager.getServerTime();
        message.sender = sender;
        message.isSelf = true;
        message.userID = TextUtils.isEmpty(groupID) ? receiver : null;
        message.groupID = TextUtils.isEmpty(groupID) ? null : groupID;
        message.offlinePushInfo = offlinePushInfo;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        if (sender == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
            return message.msgID;
        }
        if (TextUtils.isEmpty(receiver) && TextUtils.isEmpty(groupID)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.post(() -> callback.onError(6017, "invalid receiver"));
            return message.msgID;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMManager.server.store(message);
        V2TIMManager.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(message);
        });
        return message.msgID;
    }

    /** The conversation's messages (userID or groupID), newest first, within count and time period. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String account = V2TIMManager.getInstance().getLoginUser();
        if (account == null) {
            V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        List<V2TIMMessage> all = V2TIMManager.server.history(account, option.getUserID(), option.getGroupID());
        long now = V2TIMManager.getInstance().getServerTime();
        boolean newer = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG
                || option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_NEWER_MSG;
        long begin = option.getGetTimeBegin() > 0 ? option.getGetTimeBegin() : (newer ? 0 : now);
        long period = option.getGetTimePeriod();
        List<V2TIMMessage> result = new ArrayList<>();
        for (V2TIMMessage message : all) {
            long t = message.getTimestamp();
            boolean inTime = newer ? t >= begin && (period <= 0 || t <= begin + period)
                    : t <= begin && (period <= 0 || t >= begin - period);
            if (inTime) {
                result.add(message);
            }
        }
        int count = option.getCount() > 0 ? option.getCount() : 20;
        List<V2TIMMessage> page = new ArrayList<>(result.subList(0, Math.min(count, result.size())));
        V2TIMManager.post(() -> callback.onSuccess(page));
    }
}
