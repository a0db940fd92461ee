/*
 * Binds a phone-entry layout rooted in a ConstraintLayout, exposing a title TextView and a
 * ClearEditText input. inflate loads the layout and passes the root to bind. bind checks four
 * required children in order and either builds the binding or throws, naming the first missing id.
 * The constructor takes the root and the two views bind found first.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.ClearEditText;

public final class UserLibChangePhoneByPwdInputPhoneLayoutBinding implements ViewBinding {
    public final ClearEditText phoneInput;
    public final ConstraintLayout root;
    public final TextView titleText;

    public final android.widget.TextView nextButton;

    /**
     * The root must be the inflated ConstraintLayout; textView and clearEditText are the first two
     * children bind verifies.
     */
    public UserLibChangePhoneByPwdInputPhoneLayoutBinding(ConstraintLayout ConstraintLayout, TextView textView, ClearEditText clearEditText) {
        this.root = ConstraintLayout;
        this.titleText = textView;
        this.phoneInput = clearEditText;
        this.nextButton = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * A null parent means no layout params from a parent and no attachment.
     */
    public static UserLibChangePhoneByPwdInputPhoneLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserLibChangePhoneByPwdInputPhoneLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here; when z is true the view is added
        // afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558857, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserLibChangePhoneByPwdInputPhoneLayoutBinding bind(View view) {
        // i holds the id being checked, so the shared failure path names the first missing child;
        // the third and fourth TextViews must exist but are not passed on.
        int i = 2131362359;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362359);
        if (textView != null) {
            i = 2131362360;
            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, 2131362360);
            if (clearEditText != null) {
                i = 2131362361;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362361);
                if (textView2 != null) {
                    i = 2131362364;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362364);
                    if (textView3 != null) {
                        // Casting the bound view to ConstraintLayout throws ClassCastException if
                        // the layout root differs.
                        return new UserLibChangePhoneByPwdInputPhoneLayoutBinding((ConstraintLayout) view, textView, clearEditText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
