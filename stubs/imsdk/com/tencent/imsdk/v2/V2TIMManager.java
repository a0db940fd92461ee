// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMManager (imsdk-plus is not served by the
// registry). The IM service is played inside the process: initSDK, login and logout keep the
// account's state; messages sent in a conversation are stored (with server time and an id) and
// delivered to the listeners of the other side; history, unread counts and read marks come from that
// store. Callbacks run on the main thread, as the SDK's do.
//
// For the hospital API stand-in (stubs/server) and tests, the other side of a conversation:
//   V2TIMManager.deliverServerMessage(senderID, receiverID, groupID, customData)
//       stores a custom message from senderID (a doctor's account) to receiverID (one-to-one) or
//       into groupID, counts it unread for the receiver, and hands it to onRecvNewMessage of the
//       logged-in account's V2TIMAdvancedMsgListener when it is addressed to that account (or is a
//       group message); returns the message id.
//   V2TIMManager.revokeServerMessage(msgID)      marks a stored message revoked and tells the listeners.
//   V2TIMManager.deliverGroupCustomData(groupID, data)  a REST broadcast to V2TIMGroupListener.
//   V2TIMManager.addPeerListener(account, listener)    receives what is sent to account (or its
//       groups, when account is null: every group message), e.g. the doctor's side.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();
    static final Server server = new Server();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean initialized;
    private int sdkAppID;
    private V2TIMSDKListener sdkListener;
    private V2TIMGroupListener groupListener;
    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        this.initialized = true;
        this.sdkAppID = sdkAppID;
        this.sdkListener = listener;
        if (listener != null) {
            post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        sdkListener = null;
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        this.groupListener = listener;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            post(() -> callback.onError(6013, "sdk not initialized"));
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(6017, "invalid userID or userSig"));
            return;
        }
        if (loginStatus == V2TIM_STATUS_LOGINED && userID.equals(loginUser)) {
            post(callback::onSuccess);
            return;
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginStatus == V2TIM_STATUS_LOGINED ? loginUser : null;
    }

    /** Server time in seconds. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    // ---- The other side of the conversations (see the top of the file). ----

    public static String deliverServerMessage(String senderID, String receiverID, String groupID, byte[] customData) {
        V2TIMMessage message = messageManager.createCustomMessage(customData);
        message.msgID = UUID.randomUUID().toString();
        message.sender = senderID;
        message.userID = TextUtils.isEmpty(groupID) ? receiverID : null;
        message.groupID = TextUtils.isEmpty(groupID) ? null : groupID;
        message.timestamp = instance.getServerTime();
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        server.store(message);
        return message.msgID;
    }

    public static void revokeServerMessage(String msgID) {
        if (server.revoke(msgID)) {
            post(() -> {
                for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                    listener.onRecvMessageRevoked(msgID);
                }
            });
        }
    }

    public static void deliverGroupCustomData(String groupID, byte[] customData) {
        V2TIMGroupListener listener = instance.groupListener;
        if (listener != null && instance.getLoginUser() != null) {
            post(() -> listener.onReceiveRESTCustomData(groupID, customData));
        }
    }

    public static void addPeerListener(String account, V2TIMAdvancedMsgListener listener) {
        server.peerListeners.add(new Object[]{account, listener});
    }

    /** The in-process IM service: every message, and unread counts per account and conversation. */
    static final class Server {
        final List<V2TIMMessage> messages = new ArrayList<>();
        final Map<String, Map<String, Integer>> unread = new HashMap<>();
        final List<Object[]> peerListeners = new CopyOnWriteArrayList<>();

        /** Stores a message and delivers it to whoever is on the other side. */
        synchronized void store(V2TIMMessage message) {
            messages.add(message);
            String sender = message.sender;
            String loginUser = instance.getLoginUser();
            if (message.groupID == null) {
                count(message.userID, "c2c_" + sender);
            } else if (loginUser != null && !loginUser.equals(sender)) {
                count(loginUser, "group_" + message.groupID);
            }
            boolean toLoginUser = loginUser != null && !loginUser.equals(sender)
                    && (message.groupID != null || loginUser.equals(message.userID));
            if (toLoginUser) {
                V2TIMMessage view = message.viewedBy(loginUser);
                post(() -> {
                    for (V2TIMAdvancedMsgListener listener : messageManager.listeners) {
                        listener.onRecvNewMessage(view);
                    }
                });
            }
            for (Object[] peer : peerListeners) {
                String account = (String) peer[0];
                boolean toPeer = message.groupID != null ? (account == null || !account.equals(sender))
                        : account != null && account.equals(message.userID);
                if (toPeer) {
                    V2TIMMessage view = message.viewedBy(account);
                    post(() -> ((V2TIMAdvancedMsgListener) peer[1]).onRecvNewMessage(view));
                }
            }
        }

        private void count(String account, String conversationID) {
            if (account == null) {
                return;
            }
            Map<String, Integer> counts = unread.get(account);
            if (counts == null) {
                counts = new HashMap<>();
                unread.put(account, counts);
            }
            Integer count = counts.get(conversationID);
            counts.put(conversationID, count == null ? 1 : count + 1);
        }

        synchronized void clearUnread(String account, String conversationID) {
            Map<String, Integer> counts = unread.get(account);
            if (counts == null) {
                return;
            }
            if (TextUtils.isEmpty(conversationID)) {
                counts.clear();
            } else {
                counts.remove(conversationID);
            }
        }

        synchronized long totalUnread(String account) {
            Map<String, Integer> counts = unread.get(account);
            long total = 0;
            if (counts != null) {
                for (int count : counts.values()) {
                    total += count;
                }
            }
            return total;
        }

        synchronized boolean revoke(String msgID) {
            for (V2TIMMessage message : messages) {
                if (message.msgID.equals(msgID)) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                    return true;
                }
            }
            return false;
        }

        /** The account's messages of a conversation, newest first. */
        synchronized List<V2TIMMessage> history(String account, String userID, String groupID) {
            List<V2TIMMessage> result = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0; i--) {
                V2TIMMessage message = messages.get(i);
                boolean match = !TextUtils.isEmpty(groupID) ? groupID.equals(message.groupID)
                        : message.groupID == null && userID != null
                        && ((account.equals(message.sender) && userID.equals(message.userID))
                        || (userID.equals(message.sender) && account.equals(message.userID)));
                if (match) {
                    result.add(message.viewedBy(account));
                }
            }
            return result;
        }
    }
}
