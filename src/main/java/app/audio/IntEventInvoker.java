/*
 * Delivers a stored int to a SampleListener by calling its onSessionReady.
 */
package app.audio;

import A1.o_2;

import x1.H_2;

public final class IntEventInvoker implements o_2.a_2 {
  public final int value;

  public IntEventInvoker(SampleListener.MediaEventInfo mediaEventInfo, int i, H_2.d_2 first, H_2.d_2 second) {
    this.value = i;
  }

  @Override
  public final void invoke(Object obj) {
    SampleListener sampleListener = (SampleListener) obj;
    // getClass() serves as a null check, so a null argument fails here with NullPointerException.
    sampleListener.getClass();
    sampleListener.onSessionReady(this.value);
  }
}
