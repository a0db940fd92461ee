// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioVolumeInfo {
    public long uid;
    public int volume;
}
