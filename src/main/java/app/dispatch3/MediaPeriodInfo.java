/*
 * Immutable description of one media period: its id, start and requested content positions,
 * duration, end, and four boolean flags. The constructor enforces how the flags may combine. The
 * with methods return this when the value is unchanged, and otherwise a copy that differs in that
 * one field. equals and hashCode cover every field.
 */
package app.dispatch3;

import app.dispatch.AppConfig;
import app.dispatch.Checks;

import source.SourceApi;

public final class MediaPeriodInfo {
    public final long durationUs;
    public final long endPositionUs;
    public final SourceApi.NetworkQualityCallback id;
    public final boolean isFinal;
    public final boolean isLastInPeriod;
    public final boolean isLastInWindow;
    public final long requestedContentPositionUs;
    public final long startPositionUs;
    public final boolean hasPrecedingRollingPeriod;

    public MediaPeriodInfo(SourceApi.NetworkQualityCallback networkQualityCallback, long j, long j2, long j3, long j4, boolean z, boolean z2, boolean z3, boolean z4) {
        // isFinal requires isLastInWindow.
        Checks.checkArgument(!z4 || z2);
        // hasPrecedingRollingPeriod also requires isLastInWindow.
        Checks.checkArgument(!z3 || z2);
        // isLastInPeriod excludes the other three flags; for example, true, false, false, false
        // passes, while true, true, false, false fails.
        Checks.checkArgument(!z || (!z2 && !z3 && !z4));
        this.id = networkQualityCallback;
        this.startPositionUs = j;
        this.requestedContentPositionUs = j2;
        this.durationUs = j3;
        this.endPositionUs = j4;
        this.isLastInPeriod = z;
        this.isLastInWindow = z2;
        this.hasPrecedingRollingPeriod = z3;
        this.isFinal = z4;
    }

    public final MediaPeriodInfo withRequestedContentPositionUs(long j) {
        // Returns the same instance when the position is unchanged, so no new object is allocated.
        return j == this.requestedContentPositionUs ? this : new MediaPeriodInfo(this.id, this.startPositionUs, j, this.durationUs, this.endPositionUs, this.isLastInPeriod, this.isLastInWindow, this.hasPrecedingRollingPeriod, this.isFinal);
    }

    public final MediaPeriodInfo withStartPositionUs(long j) {
        return j == this.startPositionUs ? this : new MediaPeriodInfo(this.id, j, this.requestedContentPositionUs, this.durationUs, this.endPositionUs, this.isLastInPeriod, this.isLastInWindow, this.hasPrecedingRollingPeriod, this.isFinal);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MediaPeriodInfo.class == obj.getClass()) {
            MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) obj;
            if (this.startPositionUs == mediaPeriodInfo.startPositionUs && this.requestedContentPositionUs == mediaPeriodInfo.requestedContentPositionUs && this.durationUs == mediaPeriodInfo.durationUs && this.endPositionUs == mediaPeriodInfo.endPositionUs && this.isLastInPeriod == mediaPeriodInfo.isLastInPeriod && this.isLastInWindow == mediaPeriodInfo.isLastInWindow && this.hasPrecedingRollingPeriod == mediaPeriodInfo.hasPrecedingRollingPeriod && this.isFinal == mediaPeriodInfo.isFinal && AppConfig.areEqual(this.id, mediaPeriodInfo.id)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The longs are truncated to int, so positions that differ only in their upper 32 bits
        // hash alike; equals still tells them apart.
        return (((((this.hasPrecedingRollingPeriod ? 1 : 0) + (((this.isLastInWindow ? 1 : 0) + (((this.isLastInPeriod ? 1 : 0) + (((((((((this.id.hashCode() + 527) * 31) + ((int) this.startPositionUs)) * 31) + ((int) this.requestedContentPositionUs)) * 31) + ((int) this.durationUs)) * 31) + ((int) this.endPositionUs)) * 31)) * 31)) * 31)) * 31) + (this.isFinal ? 1 : 0));
    }
}
