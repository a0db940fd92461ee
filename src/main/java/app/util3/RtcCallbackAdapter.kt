/*
 * Gives NERtcCallbackEx implementations a base in which a large set of engine callbacks is fixed
 * as final. Most of these have empty bodies and so drop their event, while the push-streaming ones
 * forward to the interface's default implementation. Because the overrides are final, a subclass
 * cannot react to any of them and can only implement the callbacks left open. No state is kept and
 * nothing calls back into the engine.
 */
package app.util3

import android.graphics.Rect
import com.netease.lava.nertc.sdk.LastmileProbeResult
import com.netease.lava.nertc.sdk.NERtcAsrCaptionResult
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import java.nio.ByteBuffer

abstract class RtcCallbackAdapter : NERtcCallbackEx {
    /**
     * Engine error and warning codes are discarded here, and final prevents a subclass from
     * logging or handling them.
     */
    final override fun onError(code: Int) {}
    final override fun onWarning(code: Int) {}
    /**
     * Rejoin results arrive with a code and elapsed time, and they are ignored.
     */
    final override fun onReJoinChannel(code: Int, elapsed: Long) {}
    /**
     * super calls the interface's own default body, so the behaviour matches not overriding,
     * except that subclasses are locked out. The same holds for the reconnect-success, start and
     * stop push-streaming callbacks.
     */
    final override fun onPushStreamingReconnecting(times: Int) {
        super.onPushStreamingReconnecting(times)
    }

    final override fun onPushStreamingReconnectedSuccess() {
        super.onPushStreamingReconnectedSuccess()
    }

    final override fun onLabFeatureCallback(key: String?, value: Any?) {}
    final override fun onReconnectingStart() {}
    final override fun onPermissionKeyWillExpire() {}
    /**
     * Permission-key expiry and update events are ignored, so nothing in this class responds to a
     * key change.
     */
    final override fun onUpdatePermissionKey(key: String?, code: Int, expireSeconds: Int) {}
    final override fun onApiCallExecuted(apiName: String?, errorCode: Int, message: String?) {}
    final override fun onMediaRightChange(audio: Boolean, video: Boolean) {}
    final override fun onFirstAudioDataReceived(uid: Long) {}
    final override fun onFirstAudioFrameDecoded(uid: Long) {}
    /**
     * First-frame and first-data notices for audio and video are all no-ops, so subclasses get no
     * first-frame timing from them.
     */
    final override fun onFirstVideoFrameRender(
        uid: Long,
        type: NERtcVideoStreamType?,
        width: Int,
        height: Int,
        elapsed: Long
    ) {
    }
    final override fun onLocalVideoRenderSizeChanged(type: NERtcVideoStreamType?, width: Int, height: Int) {}
    final override fun onLocalAudioFirstPacketSent(type: NERtcAudioStreamType?) {}
    final override fun onFirstVideoFrameDecoded(uid: Long, width: Int, height: Int) {}
    final override fun onFirstVideoDataReceived(uid: Long) {}
    final override fun onRemoteVideoSizeChanged(
        uid: Long,
        type: NERtcVideoStreamType?,
        width: Int,
        height: Int
    ) {
    }

    final override fun onRemoteSubscribeFallbackToAudioOnly(
        uid: Long,
        fallback: Boolean,
        type: NERtcVideoStreamType?
    ) {
    }

    final override fun onLocalPublishFallbackToAudioOnly(fallback: Boolean, type: NERtcVideoStreamType?) {}
    final override fun onMediaRelayStatesChange(state: Int, channelName: String?) {}
    final override fun onMediaRelayReceiveEvent(event: Int, code: Int, channelName: String?) {}

    /**
     * This second onFirstVideoFrameDecoded overload takes the stream type first. Both overloads
     * are empty, whichever one the engine invokes.
     */
    final override fun onFirstVideoFrameDecoded(
        type: NERtcVideoStreamType?,
        uid: Long,
        width: Int,
        height: Int
    ) {
    }
    /**
     * The user data channel callbacks (start, state, stop, buffered amount and received message)
     * are empty, so a received ByteBuffer is never read.
     */
    final override fun onUserDataStart(uid: Long) {
    }
    final override fun onUserDataStateChanged(uid: Long) {
    }
    final override fun onUserDataStop(uid: Long) {
    }
    final override fun onUserDataBufferedAmountChanged(uid: Long, amount: Long) {
    }
    final override fun onUserDataReceiveMessage(uid: Long, buffer: ByteBuffer?, size: Long) {
    }

    final override fun onFirstVideoDataReceived(type: NERtcVideoStreamType?, uid: Long) {
    }
    final override fun onUserVideoStart(uid: Long, type: NERtcVideoStreamType?, maxProfile: Int) {
    }

    /**
     * Both onUserVideoMute overloads, with and without the stream type, are final no-ops, so
     * subclasses never see remote video mute changes.
     */
    final override fun onUserVideoMute(type: NERtcVideoStreamType?, uid: Long, mute: Boolean) {
    }

    final override fun onUserVideoMute(uid: Long, mute: Boolean) {
    }

    final override fun onUserVideoStop(uid: Long, type: NERtcVideoStreamType?) {
    }

    /**
     * Sub-stream audio start, stop and mute, and main audio mute below them, are ignored.
     */
    final override fun onUserSubStreamAudioStart(uid: Long) {
    }

    final override fun onUserSubStreamAudioStop(uid: Long) {
    }

    final override fun onUserSubStreamAudioMute(uid: Long, mute: Boolean) {
    }

    final override fun onUserAudioMute(uid: Long, mute: Boolean) {
    }

    final override fun onVideoDeviceStageChange(state: Int) {
    }

    final override fun onUserVideoProfileUpdate(uid: Long, maxProfile: Int) {
    }

    final override fun onLocalVideoWatermarkState(videoStreamType: NERtcVideoStreamType?, result: Int) {
    }

    /**
     * Audio device changes and device state codes are dropped.
     */
    final override fun onAudioDeviceChanged(device: Int) {
    }

    final override fun onAudioDeviceStateChange(deviceType: Int, deviceState: Int) {
    }

    /**
     * Mixing state and the mixing and effect timestamps report progress that nothing here tracks.
     * Note that the finished-effect id is an Int while the timestamp's effect id is a Long.
     */
    final override fun onAudioMixingStateChanged(reason: Int) {
    }

    final override fun onAudioMixingTimestampUpdate(timestampMs: Long) {
    }

    final override fun onAudioEffectTimestampUpdate(effectId: Long, timestampMs: Long) {
    }
    final override fun onAudioEffectFinished(effectId: Int) {
    }
    /**
     * SEI messages and live stream task states are ignored.
     */
    final override fun onRecvSEIMsg(uid: Long, msg: String?) {
    }
    final override fun onLiveStreamState(taskId: String?, pushUrl: String?, state: Int) {
    }
    final override fun onConnectionTypeChanged(newConnectionType: Int) {}
    final override fun onAudioRecording(code: Int, filePath: String?) {

    }

    final override fun onStartPushStreaming(code: Int, liveCode: Long) {
        super.onStartPushStreaming(code, liveCode)
    }

    final override fun onStopPushStreaming(code: Int) {
        super.onStopPushStreaming(code)
    }

    /**
     * Local volume indication has two overloads, with and without isTalking, and both are empty,
     * as is the remote speaker array callback.
     */
    final override fun onLocalAudioVolumeIndication(volume: Int, isTalking: Boolean) {}

    final override fun onLocalAudioVolumeIndication(volume: Int) {}

    final override fun onRemoteAudioVolumeIndication(speakers: Array<NERtcAudioVolumeInfo>?, totalVolume: Int) {
    }

    /**
     * Last-mile quality and probe results are discarded.
     */
    final override fun onLastmileQuality(quality: Int) {}

    final override fun onLastmileProbeResult(result: LastmileProbeResult?) {}

    /**
     * Camera focus and exposure rectangles are ignored.
     */
    final override fun onCameraFocusChanged(rect: Rect?) {

    }

    final override fun onCameraExposureChanged(rect: Rect?) {

    }

    /**
     * Connection state and reason are dropped, so subclasses see no connection transitions through
     * this base.
     */
    final override fun onConnectionStateChanged(state: Int, reason : Int) {
    }

    /**
     * ASR caption state and results and the AI data strings are discarded as well.
     */
    final override fun onAsrCaptionStateChanged(asrState: Int, code: Int, message: String?) {}
    final override fun onAsrCaptionResult(results: Array<NERtcAsrCaptionResult>?, size: Int) {}
    final override fun onAiData(eventStr: String?, jsonStr: String?) {}
}
