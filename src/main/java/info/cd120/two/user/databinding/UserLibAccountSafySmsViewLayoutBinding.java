/*
 * Binds a ConstraintLayout-rooted layout that holds a VerificationCodeView and several TextViews.
 * inflate loads the layout and passes its root to bind, which checks four required children in
 * order and builds the binding or throws with the first missing id. The constructor stores the
 * views bind found, exposes two of them under a second name each, and looks up one more TextView
 * itself.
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

public final class UserLibAccountSafySmsViewLayoutBinding implements ViewBinding {
    public final VerificationCodeView codeInput;
    public final TextView phoneText;
    public final ConstraintLayout root;
    public final TextView titleText;

    public final info.cd120.two.user.view.VerificationCodeView codeView;
    public final android.widget.TextView hintText;

    public final android.widget.TextView codeButton;

    /**
     * Parameter order (title, phone, root, code view) differs from field order, and bind passes
     * them in exactly this order; swapping the two TextView arguments would still compile but bind
     * the wrong views.
     */
    public UserLibAccountSafySmsViewLayoutBinding(TextView textView, TextView textView2, ConstraintLayout ConstraintLayout, VerificationCodeView verificationCodeView) {
        this.root = ConstraintLayout;
        this.titleText = textView;
        this.codeInput = verificationCodeView;
        this.phoneText = textView2;
        // codeInput is assigned before this line, so codeView refers to the same non-null
        // VerificationCodeView.
        this.codeView = codeInput;
        this.hintText = phoneText;
        // The lookup searches the root's subtree and yields null when the id is absent, and
        // nothing here checks the result.
        this.codeButton = ConstraintLayout.findViewById(info.cd120.two.user.R.id.text_view3_6);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static UserLibAccountSafySmsViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToRoot false the parent only supplies layout params; when z is true the view is
     * added afterwards, which needs a non-null viewGroup.
     */
    public static UserLibAccountSafySmsViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558849, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserLibAccountSafySmsViewLayoutBinding bind(View view) {
        // i tracks the id under test so the failure message names the first missing child; the
        // last TextView must exist but is not kept.
        int i = 2131362812;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362812);
        if (textView != null) {
            i = 2131362818;
            VerificationCodeView verificationCodeView = (VerificationCodeView) ViewBindings.findChildViewById(view, 2131362818);
            if (verificationCodeView != null) {
                i = 2131362819;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362819);
                if (textView2 != null) {
                    i = 2131362820;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362820);
                    if (textView3 != null) {
                        // Casting the bound view to ConstraintLayout throws ClassCastException if
                        // the layout root is another type.
                        return new UserLibAccountSafySmsViewLayoutBinding(textView, textView2, (ConstraintLayout) view, verificationCodeView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
