// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMCustomElem (imsdk-plus is not served by the registry).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
