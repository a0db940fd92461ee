// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk.audio;

public enum NERtcAudioStreamType {
    kNERtcAudioStreamTypeMain, kNERtcAudioStreamTypeSub
}
