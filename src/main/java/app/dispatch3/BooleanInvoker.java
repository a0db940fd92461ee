/*
 * Captures a boolean at construction and hands it to onBooleanChanged on whichever observer
 * callback invoke receives.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class BooleanInvoker implements TaskQueue.DateSelectListener {
    public final boolean value;

    public BooleanInvoker(boolean z) {
        this.value = z;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        boolean z = this.value;
        ((PlayerApi.ObserverCallback) obj).onBooleanChanged(z);
    }
}
