/*
 * A two-mode Runnable: in mode 0 it hands a finished task to its notifier's CompleteListener under
 * the notifier's lock; in mode 1 it runs a Callable and stores the outcome in a TaskCompleter.
 */
package app.tasks;

import app.taskapi.TaskCompleter;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final Object source;
    public final Object target;
    public final int type;

    public TaskRunnable(OnCompleteNotifier notifier, TaskImpl task) {
        type = 0;
        source = notifier;
        target = task;
    }

    public TaskRunnable(TaskCompleter completer, Callable callable) {
        type = 1;
        target = completer;
        source = callable;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                synchronized (((OnCompleteNotifier) source).lock) {
                    ((OnCompleteNotifier) source).task
                            .onComplete(((TaskImpl) target));
                    return;
                }

            default:
                final TaskCompleter completer = (TaskCompleter) target;
                try {
                    // Any Exception from call, checked or unchecked, is passed to setException
                    // instead of escaping run; Errors still propagate.
                    Object result = ((Callable) source).call();
                    completer.setResult(result);
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
        }
    }
}
