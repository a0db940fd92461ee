// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.video.NERtcVideoStreamType (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain, kNERtcVideoStreamTypeSub
}
