// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMSDKListener (imsdk-plus is not served by the registry).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
