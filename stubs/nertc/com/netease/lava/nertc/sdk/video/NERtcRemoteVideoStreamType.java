// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh, kNERtcRemoteVideoStreamTypeLow
}
