// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.NERtcCallback (NERTC is not served by the
// registry): what the engine reports about the channel and its users.
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {
    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    void onLeaveChannel(int result);

    void onClientRoleChange(int oldRole, int newRole);

    void onDisconnect(int reason);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);
}
