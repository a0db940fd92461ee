// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.NERtcOption (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public int logLevel;
    public String logDir;
}
