/*
 * A two-mode Runnable: in mode 0, built from a notifier and a task, it reads the task's result and
 * releases the notifier's one-count latch under the notifier's lock; in mode 1 it shows a short
 * toast of a message.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

public final class CompletionRunnable implements Runnable {
    public final Object source;
    public final Object target;
    public final int type;

    public CompletionRunnable(OnCancelNotifier notifier, TaskImpl latch) {
        type = 0;
        source = notifier;
        target = latch;
    }

    public CompletionRunnable(Context context, String message) {
        type = 1;
        target = context;
        source = message;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // getResult rethrows a stored exception wrapped in RuntimeException, and in that
                // case the latch is not counted down.
                synchronized (((OnCancelNotifier) source).lock) {
                    ((TaskImpl) target).getResult();
                    ((OnCancelNotifier) source).latchHolder.latch
                            .countDown();
                    return;
                }

            default:
                Context context = (Context) target;
                // A null context skips the toast silently.
                if (context != null) {
                    String message = (String) source;
                    Toast.makeText((Context) context, (String) message, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
