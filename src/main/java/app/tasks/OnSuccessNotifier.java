/*
 * A task listener that reacts only to tasks that did not succeed: it posts a FailureRunnable built
 * from itself and the task to the main-thread executor, and successful tasks produce no callback.
 */
package app.tasks;

import app.taskapi.TaskListener;

import java.util.concurrent.Executor;

public final class OnSuccessNotifier<TResult> implements TaskListener<TResult> {
    public final Object lock = new Object();
    public final Latches.LatchHolder latchHolder;
    public final Executor executor;

    public OnSuccessNotifier(TaskExecutors.MainThreadExecutor executor, Latches.LatchHolder latchHolder) {
        this.latchHolder = latchHolder;
        this.executor = executor;
    }

    @Override
    public final void onTaskFinished(TaskImpl latch) {
        // Only a task that did not succeed is passed on.
        if (latch.isSuccessful()) return;
        executor.execute(new FailureRunnable(this, latch));
    }
}
