package app.tasks;

import app.base.BaseActivity;
import app.util3.ExtensionKt;

/**
 * Shows an activity's toast message on the main thread (MultiActionLambda kind 1, the activity's
 * toast callback). The flag chooses the long duration.
 */
public final class ContentUpdateAction implements Runnable {
    public final BaseActivity activity;
    public final String content;
    public final boolean isLong;

    public ContentUpdateAction(BaseActivity activity, String content, boolean isLong) {
        this.activity = activity;
        this.content = content;
        this.isLong = isLong;
    }

    @Override
    public void run() {
        ExtensionKt.showToast(this.content, this.isLong);
    }
}
