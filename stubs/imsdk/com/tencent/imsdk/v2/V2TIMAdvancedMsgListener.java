// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMAdvancedMsgListener (imsdk-plus is not served by
// the registry).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
