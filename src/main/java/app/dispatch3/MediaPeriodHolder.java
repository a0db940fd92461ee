/*
 * Owns one media period in a linked chain of holders; it creates the period through the source
 * registry when constructed and releases it there at the end. The constructor resolves the owning
 * source from the paired period uid, enables it and creates the period. It wraps the period in a
 * clipping period when a duration is known. selectTracks asks the selector for a result without
 * storing it; applyTrackSelection then installs that result, swaps the enabled selections and asks
 * the period for sample streams. Buffered position, renderer offset and clipping bounds are
 * derived from the current info.
 */
package app.dispatch3;

import android.util.Pair;

import app.core.AppUtils;
import app.dispatch.Checks;
import app.dispatch.Logger;

import media.TimelineData;

import source.ClippedPeriod;
import source.Loadable;
import source.PeriodApi;
import source.SampleInput;
import source.SourceApi;
import source.TrackGroupList;

import trackselection.ActiveSelection;
import trackselection.SelectionResult;
import trackselection.SelectorApi;

import upstream.BufferAllocator;

public final class MediaPeriodHolder {
    /**
     * True when at least one non-null stream belongs to a renderer whose track type is not -2; set
     * by applyTrackSelection.
     */
    public boolean hasEnabledTracks;
    public MediaPeriodInfo info;
    public boolean isLoading;
    public final Object mediaPeriod;
    /**
     * Next holder in the chain; while it is set, enabling and releasing selections are skipped.
     */
    public MediaPeriodHolder next;
    public boolean prepared;
    public final Object periodUid;
    public final RendererCaps[] renderers;
    public long rendererPositionOffset;
    public final SampleInput[] sampleStreams;
    /**
     * Per renderer, true when the existing stream can be kept for the new selection; passed to the
     * period as the reset flags.
     */
    public final boolean[] streamResetFlags;
    public SelectionResult trackSelectorResult;
    public TrackGroupList trackGroups;
    public final SelectorApi trackSelector;
    public final SourceRegistry loadControl;

    public MediaPeriodHolder(RendererCaps[] rendererCapsArr, long j, SelectorApi selectorApi, BufferAllocator bufferAllocator, SourceRegistry sourceRegistry, MediaPeriodInfo mediaPeriodInfo, SelectionResult selectionResult) {
        this.renderers = rendererCapsArr;
        this.rendererPositionOffset = j;
        this.trackSelector = selectorApi;
        this.loadControl = sourceRegistry;
        SourceApi.NetworkQualityCallback id = mediaPeriodInfo.id;
        this.periodUid = id.periodUid;
        this.info = mediaPeriodInfo;
        this.trackGroups = TrackGroupList.EMPTY;
        this.trackSelectorResult = selectionResult;
        this.sampleStreams = new SampleInput[rendererCapsArr.length];
        this.streamResetFlags = new boolean[rendererCapsArr.length];
        long j2 = mediaPeriodInfo.startPositionUs;
        long j3 = mediaPeriodInfo.durationUs;
        sourceRegistry.getClass();
        Object uid = id.periodUid;
        int defaultIndex = ConcatTimeline.DEFAULT_INDEX;
        // The uid pairs the owning source's uid with the uid of the child period.
        Pair pair = (Pair) uid;
        Object first = pair.first;
        SourceApi.NetworkQualityCallback childId = id.withPeriodUid(pair.second);
        SourceRegistry.SourceHolder sourceHolder = (SourceRegistry.SourceHolder) sourceRegistry.holdersByUid.get(first);
        // Fails with NullPointerException when no holder is registered for that uid.
        sourceHolder.getClass();
        sourceRegistry.enabledHolders.add(sourceHolder);
        SourceRegistry.SourceEntry sourceEntry = sourceRegistry.childSources.get(sourceHolder);
        if (sourceEntry != null) {
            sourceEntry.source.enable(sourceEntry.caller);
        }
        sourceHolder.activePeriodIds.add(childId);
        PeriodApi periodApi = sourceHolder.source.createPeriod(childId, bufferAllocator, j2);
        sourceRegistry.sourceByPeriod.put(periodApi, sourceHolder);
        sourceRegistry.disableUnused();
        // A duration of -9223372036854775807 (one above Long.MIN_VALUE) leaves the period
        // unwrapped. Any other duration clips it to the range from 0 to that duration.
        this.mediaPeriod = j3 != -9223372036854775807L ? new ClippedPeriod(periodApi, true, 0L, j3) : periodApi;
    }

    public final long applyTrackSelection(SelectionResult selectionResult, long j, boolean z, boolean[] zArr) {
        for (int i = 0; i < selectionResult.length; i++) {
            boolean[] zArr2 = this.streamResetFlags;
            boolean z2 = true;
            // A stream is kept only when z is false and the new selection is equivalent to the
            // current one at that index; z true resets every stream.
            if (z || !selectionResult.isEquivalent(this.trackSelectorResult, i)) {
                z2 = false;
            }
            zArr2[i] = z2;
        }
        int i2 = 0;
        while (true) {
            RendererCaps[] rendererCapsArr = this.renderers;
            if (i2 >= rendererCapsArr.length) {
                break;
            }
            // Streams of renderers with track type -2 are cleared before selection and refilled
            // afterwards.
            if (((RendererBase) rendererCapsArr[i2]).trackType == -2) {
                this.sampleStreams[i2] = null;
            }
            i2++;
        }
        // Old selections are disabled before the result is replaced and the new ones are enabled
        // after, so each selection's enable and disable stay paired.
        releaseTrackSelection();
        this.trackSelectorResult = selectionResult;
        enableTrackSelection();
        // The period fills sampleStreams and zArr and returns a position, which this method
        // returns unchanged.
        long b = ((PeriodApi) this.mediaPeriod).selectTracks(selectionResult.selections, this.streamResetFlags, this.sampleStreams, zArr, j);
        int i3 = 0;
        while (true) {
            RendererCaps[] rendererCapsArr2 = this.renderers;
            if (i3 >= rendererCapsArr2.length) {
                break;
            }
            if (((RendererBase) rendererCapsArr2[i3]).trackType == -2 && this.trackSelectorResult.isRendererEnabled(i3)) {
                // Enabled renderers of track type -2 get a new AppUtils(14) instance instead of a
                // stream from the period.
                this.sampleStreams[i3] = new AppUtils(14);
            }
            i3++;
        }
        this.hasEnabledTracks = false;
        int i4 = 0;
        while (true) {
            SampleInput[] sampleInputs = this.sampleStreams;
            if (i4 < sampleInputs.length) {
                if (sampleInputs[i4] != null) {
                    // Consistency check: a stream requires its renderer to be enabled, and a
                    // missing stream requires no selection at that index.
                    Checks.checkState(selectionResult.isRendererEnabled(i4));
                    if (((RendererBase) this.renderers[i4]).trackType != -2) {
                        this.hasEnabledTracks = true;
                    }
                } else {
                    Checks.checkState(selectionResult.selections[i4] == null);
                }
                i4++;
            } else {
                return b;
            }
        }
    }

    public final void releaseTrackSelection() {
        if (this.next != null) {
            return;
        }
        for (int i = 0; i < this.trackSelectorResult.length; i++) {
            boolean b = this.trackSelectorResult.isRendererEnabled(i);
            ActiveSelection activeSelection = this.trackSelectorResult.selections[i];
            if (b && activeSelection != null) {
                activeSelection.disable();
            }
        }
    }

    public final void enableTrackSelection() {
        if (this.next != null) {
            return;
        }
        for (int i = 0; i < this.trackSelectorResult.length; i++) {
            boolean b = this.trackSelectorResult.isRendererEnabled(i);
            ActiveSelection activeSelection = this.trackSelectorResult.selections[i];
            if (b && activeSelection != null) {
                activeSelection.enable();
            }
        }
    }

    public final long getBufferedPositionUs() {
        // Before preparation, the period's start position stands in for the buffered position.
        if (!this.prepared) {
            return this.info.startPositionUs;
        }
        long t = this.hasEnabledTracks ? ((Loadable) this.mediaPeriod).bufferedPositionUs() : Long.MIN_VALUE;
        // Example: if enabled tracks report Long.MIN_VALUE, or no tracks are enabled, an info end
        // of 5000000 is returned.
        return t == Long.MIN_VALUE ? this.info.endPositionUs : t;
    }

    public final long getRendererOffset() {
        // Example: a start of 2000000 and an offset of 1000000000000 give 1000002000000.
        return this.info.startPositionUs + this.rendererPositionOffset;
    }

    public final void release() {
        releaseTrackSelection();
        try {
            Object obj = this.mediaPeriod;
            // The registry mapped the unwrapped period, so a clipped period is released through
            // its inner period.
            if (obj instanceof ClippedPeriod) {
                this.loadControl.releasePeriod(((ClippedPeriod) obj).period);
            } else {
                this.loadControl.releasePeriod((PeriodApi) obj);
            }
        } catch (RuntimeException e) {
            // Release errors are logged and not rethrown, so the caller continues.
            Logger.warn("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    public final SelectionResult selectTracks(float f, TimelineData timelineData) throws PlaybackFailure {
        // The result is not stored; the caller passes it to applyTrackSelection to install it.
        SelectionResult e = this.trackSelector.selectTracks(this.renderers, this.trackGroups, this.info.id, timelineData);
        for (ActiveSelection activeSelection : e.selections) {
            if (activeSelection != null) {
                // Each non-null selection is given the current playback speed.
                activeSelection.onPlaybackSpeed(f);
            }
        }
        return e;
    }

    public final void updateClipping() {
        Object obj = this.mediaPeriod;
        // Only clipped periods are updated; an unwrapped period keeps its bounds.
        if (obj instanceof ClippedPeriod) {
            long j = this.info.durationUs;
            // A duration of -9223372036854775807 becomes an end of Long.MIN_VALUE; the start is
            // reset to 0 in either case.
            if (j == -9223372036854775807L) {
                j = Long.MIN_VALUE;
            }
            ClippedPeriod clippedPeriod = (ClippedPeriod) obj;
            clippedPeriod.startUs = 0L;
            clippedPeriod.endUs = j;
        }
    }
}
