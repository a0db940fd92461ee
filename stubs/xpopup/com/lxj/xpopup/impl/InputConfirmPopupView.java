// Stand-in for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView (XPopup 2.x is not served by the
// registry): a confirm box with an input line.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class InputConfirmPopupView extends ConfirmPopupView {
    protected EditText et_input;
    public CharSequence inputContent;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        if (box != null) {
            et_input = new EditText(getContext());
            box.addView(et_input, 2);
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (et_input != null) {
            et_input.setHint(hint);
            et_input.setText(inputContent);
        }
    }
}
