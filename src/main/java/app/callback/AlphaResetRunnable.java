/*
 * Mirror of the fade runnable. Kind 1 restores full opacity (1.0), while kind 0 and any other
 * value set alpha to 0.5.
 */
package app.callback;

import android.widget.TextView;

public final class AlphaResetRunnable implements Runnable {

    public final int kind;
    public final TextView view;

    /**
     * @param view 要调整透明度的文本视图
     * @param kind 选择要设置的透明度
     */
    public AlphaResetRunnable(final TextView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // With the same kind, this runnable and the fade runnable set opposite values, so posting
        // one after the other switches a view between 1.0 and 0.5.
        switch (kind) {
            case 0:
                view.setAlpha(0.5f);
                break;
            case 1:
                view.setAlpha(1.0f);
                break;
            default:
                view.setAlpha(0.5f);
                break;
        }
    }
}
