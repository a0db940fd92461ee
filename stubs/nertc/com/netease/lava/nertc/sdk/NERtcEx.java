// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.NERtcEx (the NERTC engine is not served by
// the registry). A plain engine that carries no audio or video: it keeps the channel state and the
// local switches, binds canvases, and answers with the callbacks the real engine gives (join,
// leave, remote users joining and leaving, their audio and video starting), on the main thread.
//
// The remote side (the doctor) is played through two public hooks, for the API stand-in and tests:
//   NERtcEx.remoteUserJoined(channelName, uid, video)  a remote user is (or comes) into the channel
//   NERtcEx.remoteUserLeft(channelName, uid)           a remote user leaves it
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class NERtcEx {
    /** kNERtcErrInvalidState: the engine is not in a state for the call. */
    public static final int ERR_INVALID_STATE = 30005;

    private static final NERtcEx instance = new NERtcEx();
    private static final Map<String, Map<Long, Boolean>> remoteUsers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NERtcCallback callback;
    private boolean initialized;
    private String channelName;
    private long localUid;
    private long joinedAt;
    private boolean localAudio = true;
    private boolean localVideo;
    private boolean speakerphoneOn;
    private boolean virtualBackground;
    private IVideoRender localCanvas;
    private final Map<Long, IVideoRender> remoteCanvases = new HashMap<>();
    private final Map<Long, IVideoRender> remoteSubCanvases = new HashMap<>();

    protected NERtcEx() {
    }

    public static NERtcEx getInstance() {
        return instance;
    }

    /**
     * The option is never read here, unlike the real engine, which takes its log and other
     * settings from it.
     */
    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        if (context == null || appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("invalid context or app key");
        }
        this.callback = callback;
        this.initialized = true;
    }

    public void release() {
        channelName = null;
        initialized = false;
        callback = null;
        localCanvas = null;
        remoteCanvases.clear();
        remoteSubCanvases.clear();
    }

    public void setNERtcCallback(NERtcCallback callback) {
        this.callback = callback;
    }

    /**
     * The parameters are ignored and nothing is kept from them, whereas the real engine applies
     * them to its configuration.
     */
    public void setParameters(NERtcParameters parameters) {
    }

    public int joinChannel(String token, String channelName, long uid) {
        if (!initialized || this.channelName != null || channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_STATE;
        }
        this.channelName = channelName;
        this.localUid = uid > 0 ? uid : SystemClock.uptimeMillis();
        this.joinedAt = SystemClock.elapsedRealtime();
        long channelId = channelName.hashCode() & 0xffffffffL;
        long joinedUid = localUid;
        post(cb -> cb.onJoinChannel(0, channelId, 0, joinedUid));
        Map<Long, Boolean> present = remoteUsers.get(channelName);
        if (present != null) {
            for (Map.Entry<Long, Boolean> user : present.entrySet()) {
                announceJoin(user.getKey(), user.getValue());
            }
        }
        return 0;
    }

    public int leaveChannel() {
        if (channelName == null) {
            return ERR_INVALID_STATE;
        }
        channelName = null;
        remoteCanvases.clear();
        remoteSubCanvases.clear();
        post(cb -> cb.onLeaveChannel(0));
        return 0;
    }

    public int enableLocalAudio(boolean enable) {
        localAudio = enable;
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        localVideo = enable;
        return 0;
    }

    /**
     * The stream type is ignored, so a sub-stream call flips the same single flag as a main-stream
     * call, whereas the real engine switches the main and sub video streams separately.
     */
    public int enableLocalVideo(NERtcVideoStreamType streamType, boolean enable) {
        return enableLocalVideo(enable);
    }

    public int setSpeakerphoneOn(boolean enable) {
        speakerphoneOn = enable;
        return 0;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    public int switchCamera() {
        return localVideo ? 0 : ERR_INVALID_STATE;
    }

    public int setupLocalVideoCanvas(IVideoRender render) {
        localCanvas = render;
        return 0;
    }

    public int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        if (render == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, render);
        }
        return 0;
    }

    public int setupRemoteSubStreamVideoCanvas(IVideoRender render, long uid) {
        if (render == null) {
            remoteSubCanvases.remove(uid);
        } else {
            remoteSubCanvases.put(uid, render);
        }
        return 0;
    }

    /**
     * Only checks that a channel is joined. The uid, stream type and subscribe flag are ignored,
     * and no stream is received, whereas the real engine starts or stops receiving that user's
     * video.
     */
    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return channelName == null ? ERR_INVALID_STATE : 0;
    }

    public int subscribeRemoteSubStreamVideo(long uid, boolean subscribe) {
        return channelName == null ? ERR_INVALID_STATE : 0;
    }

    public int enableVirtualBackground(boolean enabled, NERtcVirtualBackgroundSource source) {
        virtualBackground = enabled;
        post(cb -> {
            if (cb instanceof NERtcCallbackEx) {
                ((NERtcCallbackEx) cb).onVirtualBackgroundSourceEnabled(enabled, 0);
            }
        });
        return 0;
    }

    // ---- The remote side (see the top of the file). ----

    public static void remoteUserJoined(String channelName, long uid, boolean video) {
        Map<Long, Boolean> present = remoteUsers.get(channelName);
        if (present == null) {
            present = new LinkedHashMap<>();
            remoteUsers.put(channelName, present);
        }
        present.put(uid, video);
        if (channelName.equals(instance.channelName)) {
            instance.announceJoin(uid, video);
        }
    }

    public static void remoteUserLeft(String channelName, long uid) {
        Map<Long, Boolean> present = remoteUsers.get(channelName);
        if (present == null || present.remove(uid) == null) {
            return;
        }
        if (channelName.equals(instance.channelName)) {
            instance.remoteCanvases.remove(uid);
            instance.remoteSubCanvases.remove(uid);
            instance.post(cb -> {
                cb.onUserAudioStop(uid);
                if (cb instanceof NERtcCallbackEx) {
                    ((NERtcCallbackEx) cb).onUserLeave(uid, 0, new NERtcUserLeaveExtraInfo());
                } else {
                    cb.onUserLeave(uid, 0);
                }
            });
        }
    }

    private void announceJoin(long uid, boolean video) {
        post(cb -> {
            if (cb instanceof NERtcCallbackEx) {
                ((NERtcCallbackEx) cb).onUserJoined(uid, new NERtcUserJoinExtraInfo());
            } else {
                cb.onUserJoined(uid);
            }
            cb.onUserAudioStart(uid);
            if (video) {
                cb.onUserVideoStart(uid, 0);
            }
        });
    }

    private interface Call {
        void on(NERtcCallback callback);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            NERtcCallback cb = callback;
            if (cb != null) {
                call.on(cb);
            }
        });
    }
}
