package app.base;

import app.util3.ExtensionKt;

/**
 * Shows a fragment's toast message on the main thread (MultiActionLambda kind 2, the fragment's
 * toast callback). The flag chooses the long duration.
 */
public final class ContentUpdateTask implements Runnable {
    public final BaseFragment fragment;
    public final String content;
    public final boolean isLong;

    public ContentUpdateTask(BaseFragment fragment, String content, boolean isLong) {
        this.fragment = fragment;
        this.content = content;
        this.isLong = isLong;
    }

    @Override
    public void run() {
        ExtensionKt.showToast(this.content, this.isLong);
    }
}
