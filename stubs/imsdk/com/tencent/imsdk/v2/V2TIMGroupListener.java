// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMGroupListener (imsdk-plus is not served by the registry).
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
