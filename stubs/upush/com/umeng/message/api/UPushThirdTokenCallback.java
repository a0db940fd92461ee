// Stand-in for Umeng push's com.umeng.message.api.UPushThirdTokenCallback (UPush >= 6.4 is not served by
// the registry): the token of a phone maker's push channel.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String pushType, String token);
}
