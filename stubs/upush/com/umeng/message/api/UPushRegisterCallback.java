// Stand-in for Umeng push's com.umeng.message.api.UPushRegisterCallback (UPush >= 6.4 is not served by
// the registry; 6.0.1 lacks this API).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
