/*
 * Captures one int and delivers it to onIntChanged of the observer callback passed to invoke.
 */
package app.dispatch3;

import app.dispatch.TaskQueue;

import media.PlayerApi;

public final class IntInvoker implements TaskQueue.DateSelectListener {
    public final int value;

    public IntInvoker(int i) {
        this.value = i;
    }

    @Override // app.dispatch.TaskQueue.DateSelectListener
    public final void invoke(Object obj) {
        int i = this.value;
        ((PlayerApi.ObserverCallback) obj).onIntChanged(i);
    }
}
