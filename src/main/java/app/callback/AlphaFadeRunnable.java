/*
 * Runnable that sets a TextView's alpha when it runs. Kind 0 makes the view fully opaque (1.0).
 * Kind 1 and every other value dim it to 0.5.
 */
package app.callback;

import android.widget.TextView;

public final class AlphaFadeRunnable implements Runnable {

    public final int kind;
    public final TextView view;

    /**
     * @param view 要调整透明度的文本视图
     * @param kind 选择要设置的透明度
     */
    public AlphaFadeRunnable(final TextView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // Kind 1 and the default branch set the same value, so only kind 0 gives a different
        // result.
        switch (kind) {
            case 0:
                view.setAlpha(1.0f);
                break;
            case 1:
                view.setAlpha(0.5f);
                break;
            default:
                view.setAlpha(0.5f);
                break;
        }
    }
}
