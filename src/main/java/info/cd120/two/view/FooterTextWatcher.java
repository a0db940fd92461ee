/*
 * A text watcher on the footer's input field that shows the send label while the field holds any
 * text, and shows the more icon instead when it is empty. Only afterTextChanged acts.
 */
package info.cd120.two.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class FooterTextWatcher implements TextWatcher {

    public final ChattingFooter footer;

    public FooterTextWatcher(ChattingFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void afterTextChanged(Editable ss) {
        int length = ss.toString().length();
        // 有文字时显示发送按钮，否则显示更多按钮
        if (length > 0) {
            this.footer.binding.centerLabel.setVisibility(View.VISIBLE);
            this.footer.binding.moreIcon.setVisibility(View.GONE);
        } else {
            this.footer.binding.centerLabel.setVisibility(View.GONE);
            this.footer.binding.moreIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
