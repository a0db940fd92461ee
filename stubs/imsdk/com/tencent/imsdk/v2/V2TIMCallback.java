// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMCallback (imsdk-plus is not served by the registry).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
