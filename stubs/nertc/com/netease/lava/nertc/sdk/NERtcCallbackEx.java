// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.NERtcCallbackEx (NERTC is not served by the
// registry): the engine's further reports; the push-streaming ones have empty default bodies.
package com.netease.lava.nertc.sdk;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.nio.ByteBuffer;

public interface NERtcCallbackEx extends NERtcCallback {
    void onError(int code);

    void onWarning(int code);

    void onReJoinChannel(int code, long elapsed);

    default void onPushStreamingReconnecting(int times) {
    }

    default void onPushStreamingReconnectedSuccess() {
    }

    void onLabFeatureCallback(String key, Object value);

    void onReconnectingStart();

    void onPermissionKeyWillExpire();

    void onUpdatePermissionKey(String key, int code, int expireSeconds);

    void onApiCallExecuted(String apiName, int errorCode, String message);

    void onMediaRightChange(boolean audio, boolean video);

    void onFirstAudioDataReceived(long uid);

    void onFirstAudioFrameDecoded(long uid);

    void onFirstVideoFrameRender(long uid, NERtcVideoStreamType type, int width, int height, long elapsed);

    void onLocalVideoRenderSizeChanged(NERtcVideoStreamType type, int width, int height);

    void onLocalAudioFirstPacketSent(NERtcAudioStreamType type);

    void onFirstVideoFrameDecoded(long uid, int width, int height);

    void onFirstVideoDataReceived(long uid);

    void onRemoteVideoSizeChanged(long uid, NERtcVideoStreamType type, int width, int height);

    void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean fallback, NERtcVideoStreamType type);

    void onLocalPublishFallbackToAudioOnly(boolean fallback, NERtcVideoStreamType type);

    void onMediaRelayStatesChange(int state, String channelName);

    void onMediaRelayReceiveEvent(int event, int code, String channelName);

    void onFirstVideoFrameDecoded(NERtcVideoStreamType type, long uid, int width, int height);

    void onUserDataStart(long uid);

    void onUserDataStateChanged(long uid);

    void onUserDataStop(long uid);

    void onUserDataBufferedAmountChanged(long uid, long amount);

    void onUserDataReceiveMessage(long uid, ByteBuffer buffer, long size);

    void onFirstVideoDataReceived(NERtcVideoStreamType type, long uid);

    void onUserVideoStart(long uid, NERtcVideoStreamType type, int maxProfile);

    void onUserVideoMute(NERtcVideoStreamType type, long uid, boolean mute);

    void onUserVideoMute(long uid, boolean mute);

    void onUserVideoStop(long uid, NERtcVideoStreamType type);

    void onUserSubStreamAudioStart(long uid);

    void onUserSubStreamAudioStop(long uid);

    void onUserSubStreamAudioMute(long uid, boolean mute);

    void onUserAudioMute(long uid, boolean mute);

    void onVideoDeviceStageChange(int state);

    void onUserVideoProfileUpdate(long uid, int maxProfile);

    void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int result);

    void onAudioDeviceChanged(int device);

    void onAudioDeviceStateChange(int deviceType, int deviceState);

    void onAudioMixingStateChanged(int reason);

    void onAudioMixingTimestampUpdate(long timestampMs);

    void onAudioEffectTimestampUpdate(long effectId, long timestampMs);

    void onAudioEffectFinished(int effectId);

    void onRecvSEIMsg(long uid, String msg);

    void onLiveStreamState(String taskId, String pushUrl, int state);

    void onConnectionTypeChanged(int newConnectionType);

    void onAudioRecording(int code, String filePath);

    default void onStartPushStreaming(int code, long liveCode) {
    }

    default void onStopPushStreaming(int code) {
    }

    void onLocalAudioVolumeIndication(int volume, boolean isTalking);

    void onLocalAudioVolumeIndication(int volume);

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] speakers, int totalVolume);

    void onLastmileQuality(int quality);

    void onLastmileProbeResult(LastmileProbeResult result);

    void onCameraFocusChanged(Rect rect);

    void onCameraExposureChanged(Rect rect);

    void onConnectionStateChanged(int state, int reason);

    void onAsrCaptionStateChanged(int asrState, int code, String message);

    void onAsrCaptionResult(NERtcAsrCaptionResult[] results, int size);

    void onAiData(String eventStr, String jsonStr);

    void onUserSubStreamVideoStart(long uid, int maxProfile);

    void onUserSubStreamVideoStop(long uid);

    void onVirtualBackgroundSourceEnabled(boolean enabled, int reason);

    void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo);

    void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo);
}
