// Stand-in for the HeyTap (OPPO) push SDK's com.heytap.msp.push.callback.INotificationPermissionCallback
// (not served by the registry).
package com.heytap.msp.push.callback;

public interface INotificationPermissionCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
