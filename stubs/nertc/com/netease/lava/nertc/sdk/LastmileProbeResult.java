// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.LastmileProbeResult (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk;

public class LastmileProbeResult {
    public short state;
    public int rtt;
}
