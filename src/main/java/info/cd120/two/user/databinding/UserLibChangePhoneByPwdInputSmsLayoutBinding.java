/*
 * Binds an SMS-code layout rooted in a ConstraintLayout, exposing a VerificationCodeView and a
 * TextView. inflate loads the layout and delegates to bind. bind checks three required children in
 * order and either builds the binding or throws, naming the first missing id. The third child is
 * checked but not kept.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.view.VerificationCodeView;

public final class UserLibChangePhoneByPwdInputSmsLayoutBinding implements ViewBinding {
    public final VerificationCodeView codeInput;
    public final ConstraintLayout root;
    public final TextView sendCodeText;

    public final info.cd120.two.user.view.VerificationCodeView codeView;

    /**
     * verificationCodeView and textView are the first two children bind verifies, in that order.
     */
    public UserLibChangePhoneByPwdInputSmsLayoutBinding(ConstraintLayout ConstraintLayout, VerificationCodeView verificationCodeView, TextView textView) {
        this.root = ConstraintLayout;
        this.codeInput = verificationCodeView;
        this.sendCodeText = textView;
        // codeInput is set first, so codeView refers to the same VerificationCodeView.
        this.codeView = codeInput;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static UserLibChangePhoneByPwdInputSmsLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserLibChangePhoneByPwdInputSmsLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params; attaching when z is true needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(2131558859, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserLibChangePhoneByPwdInputSmsLayoutBinding bind(View view) {
        // i always holds the id currently checked, so a failure names the first missing child; the
        // last TextView must exist but is not stored.
        int i = 2131361995;
        VerificationCodeView verificationCodeView = (VerificationCodeView) ViewBindings.findChildViewById(view, 2131361995);
        if (verificationCodeView != null) {
            i = 2131361996;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361996);
            if (textView != null) {
                i = 2131361997;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361997);
                if (textView2 != null) {
                    // The cast throws ClassCastException if the bound view is not a
                    // ConstraintLayout.
                    return new UserLibChangePhoneByPwdInputSmsLayoutBinding((ConstraintLayout) view, verificationCodeView, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
