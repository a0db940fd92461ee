// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMConversationManager (imsdk-plus is not served by
// the registry): unread counts of the logged-in account's conversations.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /**
     * Marks a conversation read ("c2c_" + userID or "group_" + groupID); a null or empty id marks all
     * of the account's conversations read.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        V2TIMManager.Server server = V2TIMManager.server;
        String account = V2TIMManager.getInstance().getLoginUser();
        if (account == null) {
            if (callback != null) {
                V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
            }
            return;
        }
        server.clearUnread(account, conversationID);
        if (callback != null) {
            V2TIMManager.post(callback::onSuccess);
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String account = V2TIMManager.getInstance().getLoginUser();
        long count = account == null ? 0 : V2TIMManager.server.totalUnread(account);
        V2TIMManager.post(() -> callback.onSuccess(count));
    }
}
