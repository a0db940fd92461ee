/*
 * Runnable that shows the soft keyboard for the stored EditText. Both type branches call
 * KeyboardUtils.showKeyboard on the same field, so the type does not change the result.
 */
package app.registration.ui;

import android.widget.EditText;

import info.cd120.two.registration.SearchActivity;
import info.cd120.utils.KeyboardUtils;

public final class KeyboardShowRunnable implements Runnable {
    public final int type;
    public final EditText editText;

    public KeyboardShowRunnable(EditText editText, int type) {
        this.type = type;
        this.editText = editText;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                int zeroValue = SearchActivity.ZERO_VALUE;
                KeyboardUtils.showKeyboard(this.editText);
                break;
            }
            default: {
                int defaultTabIndex = info.cd120.two.ui.search.SearchActivity.DEFAULT_TAB_INDEX;
                KeyboardUtils.showKeyboard(this.editText);
            }
        }
    }
}
