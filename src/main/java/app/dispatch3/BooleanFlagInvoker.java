/*
 * Passes the stored boolean to an observer's onFlagChanged; invoke throws ClassCastException
 * unless it is given a PlayerApi.ObserverCallback.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class BooleanFlagInvoker implements TaskQueue.DateSelectListener {
    public final boolean value;

    public BooleanFlagInvoker(boolean z) {
        this.value = z;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        boolean z = this.value;
        ((PlayerApi.ObserverCallback) obj).onFlagChanged(z);
    }
}
