/*
 * A task listener that forwards every finished task, successful or not, to its CompleteListener on
 * the main thread via a TaskRunnable, which calls onComplete while holding this notifier's lock.
 */
package app.tasks;

import app.taskapi.CompleteListener;
import app.taskapi.TaskListener;

import java.util.concurrent.Executor;

public final class OnCompleteNotifier<TResult> implements TaskListener<TResult> {
    public final Object lock = new Object();
    public final CompleteListener<TResult> task;
    public final Executor executor;

    public OnCompleteNotifier(TaskExecutors.MainThreadExecutor executor, CompleteListener task) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void onTaskFinished(TaskImpl latch) {
        executor.execute(new TaskRunnable(this, latch));
    }
}
