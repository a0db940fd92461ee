/*
 * Either forwards its stored long to NERtcSinkWrapper.E0 with a callback target (code 0) or, for
 * any other code, aborts a MuxerSession that has written no output sample within the stored
 * timeout. The abort path sets the session's abortRequested flag. It then takes a snapshot of
 * pipeline counters and end-of-stream event lists from DebugTraceState while holding a lock on
 * that class. Finally it builds a message from the snapshot and posts a MuxerException with error
 * code 7002 to the session pipeline's handler as message 2.
 */
package com.netease.lava.nertc.impl;

import debug.DebugTraceState;
import app.dispatch.AppConfig;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

import java.util.ArrayDeque;
import java.util.Locale;

import muxer.MuxerSession;
import muxer.MuxerPipeline;
import muxer.MuxerException;

public final class MuxerStallCheckTask implements Runnable {
    /**
     * The timeout in milliseconds on the abort path; on code 0 it is passed through unchanged.
     */
    public final long canWriteSample;
    public final int code;
    /**
     * A NERtcCallbackEx for code 0 and a MuxerSession otherwise; run casts it without a check.
     */
    public final Object wrapper;

    public MuxerStallCheckTask(Object target, long timeout, int code) {
        this.code = code;
        this.wrapper = target;
        this.canWriteSample = timeout;
    }

    public final void run() {
        switch (this.code) {
            case 0:
                NERtcSinkWrapper.E0((NERtcCallbackEx) this.wrapper, this.canWriteSample);
                return;
            default:
                MuxerSession muxerSession = (MuxerSession) this.wrapper;
                long timeoutMs = this.canWriteSample;
                // Reports the stall only once per session
                if (!muxerSession.abortRequested) {
                    // The flag is set before any other work, so a later run on the same session
                    // finds it true and skips the whole block.
                    muxerSession.abortRequested = true;
                    MuxerPipeline pipeline = muxerSession.pipeline;
                    ArrayDeque deque = DebugTraceState.decoderReceiveEos;
                    String debugTraceAsString;
                    // Holding the DebugTraceState class lock while reading every counter and event
                    // list keeps them from changing between reads, for any writer that takes the
                    // same lock.
                    synchronized (DebugTraceState.class) {
                        String inputFormat = String.valueOf(DebugTraceState.videoInputFormat);
                        int decoded = DebugTraceState.decodedCount;
                        int renderedToVfp = DebugTraceState.renderedToVfpCount;
                        int renderedToGlsp = DebugTraceState.renderedToGlspCount;
                        int renderedToEncoder = DebugTraceState.renderedToEncoderCount;
                        int encoded = DebugTraceState.encodedCount;
                        int muxed = DebugTraceState.muxedCount;
                        String decoderReceive = DebugTraceState.eventsToString(DebugTraceState.decoderReceiveEos);
                        String decoderSignal = DebugTraceState.eventsToString(DebugTraceState.decoderSignalEos);
                        String vfpReceive = DebugTraceState.eventsToString(DebugTraceState.vfpReceiveEos);
                        String vfpEndOfInput = DebugTraceState.eventsToString(DebugTraceState.vfpSignalEndOfInput);
                        String vfpSignal = DebugTraceState.eventsToString(DebugTraceState.vfpSignalEos);
                        String encoderReceive = DebugTraceState.eventsToString(DebugTraceState.encoderReceiveEos);
                        int version = AppConfig.version;
                        Locale locale = Locale.US;
                        // Joins the snapshot into one comma-separated line of label and value
                        // pairs, ending with the muxer's canWriteSample and stopped event lists.
                        debugTraceAsString = "Video input format: " + inputFormat + ", Decoded: " + decoded + ", Rendered to VFP: " + renderedToVfp
                                + ", Rendered to GlSP: " + renderedToGlsp + ", Rendered to encoder: " + renderedToEncoder + ", Encoded: " + encoded
                                + ", Muxed: " + muxed + ", Decoder receive EOS: " + decoderReceive + ", Decoder signal EOS: " + decoderSignal
                                + ", VFP receive EOS: " + vfpReceive + ", VFP ExtTexMgr signal EndOfCurrentInputStream: "
                                + vfpEndOfInput + ", VFP signal EOS: " + vfpSignal + ", Encoder receive EOS: " + encoderReceive
                                + ", Muxer last 10 video canWriteSample: " + DebugTraceState.eventsToString(DebugTraceState.muxerCanWriteSample)
                                + ", Muxer stopped: " + DebugTraceState.eventsToString(DebugTraceState.muxerStopped);
                    }
                    // A 10000 ms timeout, for example, yields "Abort: no output sample written in
                    // the last 10000 milliseconds. DebugTrace: " followed by the snapshot.
                    String message = "Abort: no output sample written in the last " + timeoutMs + " milliseconds. DebugTrace: " + debugTraceAsString;
                    IllegalStateException cause = new IllegalStateException(message);
                    // The IllegalStateException is kept as the cause, and 7002 is the error code
                    // the MuxerException carries.
                    MuxerException exception = new MuxerException("Muxer error", cause, 7002);
                    // The exception travels as the obj of message 2 on the pipeline's handler, so
                    // it is handled on that handler's thread, not inside this task.
                    pipeline.handler.obtainMessage(2, exception).sendToTarget();
                }
                return;
        }
    }
}
