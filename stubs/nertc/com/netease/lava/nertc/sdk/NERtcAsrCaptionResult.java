// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.NERtcAsrCaptionResult (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk;

public class NERtcAsrCaptionResult {
    public long uid;
    public String content;
    public boolean isFinal;
}
