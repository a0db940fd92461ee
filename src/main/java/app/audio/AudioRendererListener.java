/*
 * Gathers audio callbacks in one interface: decoder creation, naming, initialization and release,
 * format, input and attribute changes, underruns, decoder and sink errors, enable and disable
 * events carrying a counters object, session id changes, and release. Because it also extends four
 * other interfaces, every implementer must supply their methods too.
 */
package app.audio;

import android.os.Looper;

import B5.S_2;

import F1.K_2;
import F1.j_2;
import F1.k_2;

import G1.m_2;

import N1.s_2;
import N1.v_2;

import x1.H_2;
import x1.q_2;

/**
 * One implementing object can be passed wherever any of the four parent types is expected.
 */
public interface AudioRendererListener
    extends H_2.c_2,
        v_2,
        Q1.c_2.a_2,
        I1.g_2 {
    void onAudioDecoderReleased(long l, long l2, String str);
    void onAudioDecoderNameChanged(String str);
    void onAudioDecoderName(String str);
    void onAudioPositionAdvanced(int i, long j, long j2);
    void onAudioUnderrun(long j);
    void onAudioDecoderError(Exception exc);
    void onAudioFormatChanged(q_2 source, k_2 details);
    void onAudioDecoderCreated(K_2 owner, Looper looper);
    void onAudioAttributesChanged(m_2 attributes);
    void onDecoderInitialized(j_2 counters);
    void onAudioDecoderInitializedDetails(long j, long j2, String str);
    void onAudioInputChanged(q_2 source, k_2 details);
    void onAudioSinkError(Exception exc);
    void onAudioTrackUnderrun(int i, long j);
    void onAudioSinkFailure(Exception exc);
    void onAudioDisabled(j_2 counters);
    void onAudioFormatEnabled(S_2 items, s_2.b_2 id);
    void onAudioStarted();
    void onAudioCountersUpdated(j_2 counters);
    void onAudioSenderWriteDone(Object obj, long j);
    void onAudioEnabled(j_2 counters);
    void onAudioSessionIdChanged(int i, long j);
    void release();
}
