/*
 * Delivers a position discontinuity to an observer, with the stored index followed by the start
 * and end position snapshots.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class RangeInvoker implements TaskQueue.DateSelectListener {
    public final int index;
    public final PlayerApi.PositionSnapshot start;
    public final PlayerApi.PositionSnapshot end;

    public RangeInvoker(int i, PlayerApi.PositionSnapshot positionSnapshot, PlayerApi.PositionSnapshot positionSnapshot2) {
        this.index = i;
        this.start = positionSnapshot;
        this.end = positionSnapshot2;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        PlayerApi.ObserverCallback observerCallback = (PlayerApi.ObserverCallback) obj;
        // Fails with NullPointerException on a null callback before anything is dispatched.
        observerCallback.getClass();
        PlayerApi.PositionSnapshot positionSnapshot = this.start;
        PlayerApi.PositionSnapshot positionSnapshot2 = this.end;
        observerCallback.onPositionDiscontinuity(this.index, positionSnapshot, positionSnapshot2);
    }
}
