// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMOfflinePushConfig (imsdk-plus is not served by
// the registry): the vendor push certificate id and device token for offline pushes.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public long getBusinessID() {
        return businessID;
    }

    public String getToken() {
        return token;
    }
}
