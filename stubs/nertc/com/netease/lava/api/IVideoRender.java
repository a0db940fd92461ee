// Stand-in for NetEase NERTC's com.netease.lava.api.IVideoRender (NERTC is not served by the registry):
// a view the engine draws a video stream into.
package com.netease.lava.api;

public interface IVideoRender {
    enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }

    void setScalingType(ScalingType scalingType);

    void setMirror(boolean mirror);
}
