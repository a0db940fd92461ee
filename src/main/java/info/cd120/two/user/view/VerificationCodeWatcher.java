/*
 * Mirrors the hidden EditText of a VerificationCodeView into its boxes. On each change it writes
 * one character per TextView, clears the rest and highlights the next box to fill. After the
 * change it reports a full-length code to the owner's completeListener.
 */
package info.cd120.two.user.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public final class VerificationCodeWatcher implements TextWatcher {

    public final VerificationCodeView owner;

    public VerificationCodeWatcher(VerificationCodeView owner){
        this.owner=owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text clears every box and returns the highlight to DEFAULT_INDEX; owner.code keeps
        // its previous value.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            owner.updateSelection(VerificationCodeView.DEFAULT_INDEX);
            for (int i = 0; i < owner.codeLength; i++) {
                TextView textView = owner.textViews.get(i);
                textView.setText("");
            }
        } else {
            owner.code = s.toString();
            // The highlight moves to the first empty box, or stays on the last box when the code
            // is full. With codeLength 6, "123" highlights index 3 and "123456" highlights index
            // 5.
            if (owner.code.length() == owner.codeLength) {
                owner.updateSelection(owner.codeLength - 1);
            } else {
                owner.updateSelection(owner.code.length());
            }
            for (int i = 0; i < owner.code.length(); i++) {
                TextView textView = owner.textViews.get(i);
                textView.setText(owner.code.substring(i, i + 1));
            }
            // Clears the boxes past the current length so that deleted characters do not remain
            // visible.
            for (int i = owner.code.length(); i < owner.codeLength; i++) {
                TextView textView = owner.textViews.get(i);
                textView.setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires on every change that leaves the text exactly codeLength long; nothing happens when
        // no listener is set.
        if (owner.completeListener != null && s.length() == owner.codeLength)
            owner.completeListener.onCodeComplete(s.toString());
    }
}
