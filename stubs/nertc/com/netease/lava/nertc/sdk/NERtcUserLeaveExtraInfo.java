// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
    public String customInfo;
}
