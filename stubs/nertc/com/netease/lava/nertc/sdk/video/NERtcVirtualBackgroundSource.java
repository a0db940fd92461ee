// Stand-in for NetEase NERTC's com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource (NERTC is not served by the registry).
package com.netease.lava.nertc.sdk.video;

public class NERtcVirtualBackgroundSource {
    public static final int BACKGROUND_COLOR = 1;
    public static final int BACKGROUND_IMG = 2;
    public static final int BACKGROUND_BLUR = 3;

    public int backgroundSourceType;
    public int color;
    public String source;
    public int blur_degree;

    public NERtcVirtualBackgroundSource(int backgroundSourceType, int color, String source, int blurDegree) {
        this.backgroundSourceType = backgroundSourceType;
        this.color = color;
        this.source = source;
        this.blur_degree = blurDegree;
    }
}
