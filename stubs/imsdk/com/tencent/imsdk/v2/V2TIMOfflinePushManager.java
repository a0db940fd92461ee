// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMOfflinePushManager (imsdk-plus is not served by
// the registry): keeps the account's offline push token.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            if (callback != null) {
                V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
            }
            return;
        }
        this.config = config;
        if (callback != null) {
            V2TIMManager.post(callback::onSuccess);
        }
    }

    V2TIMOfflinePushConfig getConfig() {
        return config;
    }
}
