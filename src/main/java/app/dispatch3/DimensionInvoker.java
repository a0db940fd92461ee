/*
 * Forwards a stored pair of integers to onSurfaceSizeChanged, first before second, for each
 * observer callback it is invoked with.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class DimensionInvoker implements TaskQueue.DateSelectListener {
    public final int first;
    public final int second;

    public DimensionInvoker(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        int i = this.first;
        ((PlayerApi.ObserverCallback) obj).onSurfaceSizeChanged(i, this.second);
    }
}
