/*
 * A task listener that acts only on a successfully finished task: it posts a CompletionRunnable to
 * the main-thread executor, which reads the result and counts down the held latch, and it ignores
 * unsuccessful tasks.
 */
package app.tasks;

import app.taskapi.TaskListener;

import java.util.concurrent.Executor;

public final class OnCancelNotifier<TResult> implements TaskListener<TResult> {
    public final Object lock = new Object();
    public final Latches.LatchHolder latchHolder;
    public final Executor executor;

    public OnCancelNotifier(TaskExecutors.MainThreadExecutor executor, Latches.LatchHolder latchHolder) {
        this.latchHolder = latchHolder;
        this.executor = executor;
    }

    @Override
    public final void onTaskFinished(TaskImpl latch) {
        if (!latch.isSuccessful()) return;
        executor.execute(new CompletionRunnable(this, latch));
    }
}
