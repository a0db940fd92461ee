/*
 * Holds the outcome of one task: the completed flag, result and exception are read under one lock.
 * Listeners added before completion are kept until notifyListeners calls each of them and drops
 * the list, and success means completed with no exception.
 */
package app.tasks;

import app.taskapi.BaseTask;
import app.taskapi.TaskListener;

import java.util.ArrayList;

public final class TaskImpl<TResult> extends BaseTask<TResult> {
    // Lock guarding the state below.
    public final Object result = new Object();
    public boolean completed;
    public TResult result2;
    public Exception exception;
    public ArrayList listeners = new ArrayList();

    @Override
    public final Exception getException() {
        synchronized (result) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (result) {
            if (exception != null) {
                // A failure is rethrown wrapped in RuntimeException instead of returning a value.
                throw new RuntimeException(((TaskImpl) this).exception);
            }

            return result2;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (result) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (result) {
            return completed && exception == null;
        }
    }

    public final void addListener(TaskListener listener) {
        boolean c;

        synchronized (result) {
            c = isComplete();

            // Once the task is complete, the listener is not stored; it is called directly on the
            // caller's thread after the lock is released.
            if (!c) {
                listeners.add(listener);
            }
        }

        if (!c) {
            return;
        }

        listener.onTaskFinished(this);
    }

    public final void notifyListeners() {
        synchronized (result) {
            ArrayList listeners = this.listeners;

            int size = listeners.size();
            int i = 0;

            while (i < size) {
                Object next = listeners.get(i);
                i++;

                TaskListener listener = (TaskListener) next;

                try {
                    // Listeners run while the lock is held, and the first one that throws ends the
                    // loop, so later listeners are not called and the list is kept.
                    listener.onTaskFinished(this);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex2) {
                    throw new RuntimeException(ex2);
                }
            }

            // Dropping the list lets the listeners be collected.
            this.listeners = null;
        }
    }
}
