/*
 * Declares the renderer contract: enable with renderers and selections, start and stop, report
 * position and end state, process output, and reset.
 */
package app.dispatch3;

import trackselection.ActiveSelection;

import upstream.BufferAllocator;

public interface AudioRenderer {
    void enable(RendererApi[] rendererApis, ActiveSelection[] activeSelections);

    BufferAllocator getCapabilities();

    long getPositionUs();

    void start();

    void stop();

    boolean isEnded();

    boolean canReconfigure(float f, long j);

    boolean processOutput(long j, float f, boolean z, long j2);

    void reset();
}
