// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk;

public class NERtcUserJoinExtraInfo {
    public String customInfo;
}
