/*
 * Replays a sample-start event: invoke passes the stored index, time and event info to a
 * SampleListener's onSampleStarted.
 */
package app.audio;

import A1.o_2;

public final class LongEventInvoker implements o_2.a_2 {

  public final SampleListener.MediaEventInfo data;
  public final int index;
  public final long time;

  public LongEventInvoker(
          SampleListener.MediaEventInfo info, int width, long height, long lastPosition) {
    this.data = info;
    this.index = width;
    this.time = height;
  }

  /**
   * The argument must be a SampleListener, or the cast throws ClassCastException.
   */
  @Override
  public final void invoke(Object playbackPosition) {
    ((SampleListener) playbackPosition)
        .onSampleStarted(
            this.index,
                this.time,
            this.data);
  }
}
