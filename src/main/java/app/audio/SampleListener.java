/*
 * Declares callbacks for sample, format, track-selection, session and size events, plus two value
 * types they carry. MediaEventInfo compares and hashes all ten of its fields, so instances built
 * from the same values are interchangeable as map keys. SelectedTracks keeps a selection together
 * with the MediaEventInfo for each index that selection lists, copied out of a caller-supplied
 * SparseArray.
 */
package app.audio;

import F1.j_2;

import N1.q_2;
import N1.s_2;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Arrays;

import x1.F_2;
import x1.H_2;
import x1.N_2;
import x1.V_2;
import x1.p_2;

public interface SampleListener {

  void onSourceInfo(V_2 sourceFormatTarget);

  void onVideoSizeChanged(F_2 videoSize);

  void onTracksSelected(
      H_2 mediaTracks, SelectedTracks selectedTracks);

  void onSampleStarted(
      int trackType,
      long state,
      MediaEventInfo lastStopReason);

  void onSessionReady(int sessionId);

  void onSampleFormatChanged(
      MediaEventInfo multipliedValue, q_2 sentTime);

  void onSampleCompleted(q_2 timeUs);

  void onDisabled(j_2 changedObjects);

  /** Immutable value holder compared field by field. */
  final class MediaEventInfo {

    public final long eventTimeUs;

    public final long startPositionUs;

    public final long bufferedPositionUs;

    public final N_2 format;

    public final s_2.b_2 drmSession;

    public final int sessionId;

    public final N_2 lastFormat;

    public final s_2.b_2 lastDrmSession;

    public final int lastSessionId;

    public final long durationUs;

    /**
     * The parameter order differs from the field order, so callers must follow this signature:
     * startPositionUs comes first, eventTimeUs fifth.
     */
    public MediaEventInfo(
        long startPositionUs,
        N_2 format,
        int sessionId,
        s_2.b_2 drmSession,
        long eventTimeUs,
        N_2 lastFormat,
        int lastSessionId,
        s_2.b_2 lastDrmSession,
        long bufferedPositionUs,
        long durationUs) {
      this.startPositionUs = startPositionUs;
      this.format = format;
      this.sessionId = sessionId;
      this.drmSession = drmSession;
      this.eventTimeUs = eventTimeUs;
      this.lastFormat = lastFormat;
      this.lastSessionId = lastSessionId;
      this.lastDrmSession = lastDrmSession;
      this.bufferedPositionUs = bufferedPositionUs;
      this.durationUs = durationUs;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Comparing exact classes rejects any other type and null before the cast.
      if (o == null || MediaEventInfo.class != o.getClass()) {
        return false;
      }
      MediaEventInfo that = (MediaEventInfo) o;
      // The six primitive fields are compared with ==, and the four object fields through
      // A5.h_2.a.
      return startPositionUs == that.startPositionUs
          && sessionId == that.sessionId
          && eventTimeUs == that.eventTimeUs
          && lastSessionId == that.lastSessionId
          && bufferedPositionUs == that.bufferedPositionUs
          && durationUs == that.durationUs
          && A5.h_2.a(format, that.format)
          && A5.h_2.a(drmSession, that.drmSession)
          && A5.h_2.a(lastFormat, that.lastFormat)
          && A5.h_2.a(
              lastDrmSession,
              that.lastDrmSession);
    }

    @Override
    public int hashCode() {
      // Hashes the same ten fields that equals compares, so equal instances give equal hash codes;
      // the long and int fields are boxed into the array.
      return Arrays.hashCode(
          new Object[] {
            startPositionUs,
            format,
            sessionId,
            drmSession,
            eventTimeUs,
            lastFormat,
            lastSessionId,
            lastDrmSession,
            bufferedPositionUs,
            durationUs
          });
    }

  }

  /**
   * Holds a selection and the MediaEventInfo for each index it lists.
   */
  final class SelectedTracks {

    public final p_2 trackSelection;

    public final SparseArray<MediaEventInfo> sessionsById;

    public SelectedTracks(p_2 trackSelection, SparseArray<MediaEventInfo> sessionsById) {
      this.trackSelection = trackSelection;
      SparseBooleanArray flags = trackSelection.a;
      // Keeps the info of every selected index; each one must be present.
      SparseArray<MediaEventInfo> selected = new SparseArray<>(flags.size());
      // Runs once per entry in the selection's flags, asking trackSelection.a(i) for the index at
      // each position.
      for (int i = 0; i < flags.size(); i++) {
        int trackIndex = trackSelection.a(i);
        MediaEventInfo listener = sessionsById.get(trackIndex);
        // Fails with NullPointerException when sessionsById lacks an entry for that index.
        listener.getClass();
        // SparseArray.append works fastest when keys arrive in increasing order and otherwise
        // falls back to a sorted insert.
        selected.append(trackIndex, listener);
      }
      // The stored array holds only the selected indices, not the whole input.
      this.sessionsById = selected;
    }

    /** Returns whether the flag for {@code index} is set. */
    public boolean isSelected(int index) {
      // SparseBooleanArray.get returns false for a key it lacks, so an index outside the selection
      // gives false.
      return trackSelection.a.get(index);
    }
  }
}
