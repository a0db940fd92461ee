// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMSendCallback (imsdk-plus is not served by the registry).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
