/*
 * Binds a password-entry layout rooted in a ConstraintLayout, exposing a title TextView and a
 * ClearEditText input. inflate loads the layout and delegates to bind. bind checks four required
 * children in order and either constructs the binding or throws, naming the first missing id. Only
 * the root and the first two checked views reach the constructor.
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

public final class UserLibChangePhoneByPwdInputPwdLayoutBinding implements ViewBinding {
    public final ClearEditText passwordInput;
    public final ConstraintLayout root;
    public final TextView titleText;

    public final android.widget.TextView nextButton;

    /**
     * textView and clearEditText are the first two children bind finds, and the root is the
     * inflated view itself.
     */
    public UserLibChangePhoneByPwdInputPwdLayoutBinding(ConstraintLayout ConstraintLayout, TextView textView, ClearEditText clearEditText) {
        this.root = ConstraintLayout;
        this.titleText = textView;
        this.passwordInput = clearEditText;
        this.nextButton = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * With a null parent the inflated root gets no layout params from a parent and stays detached.
     */
    public static UserLibChangePhoneByPwdInputPwdLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserLibChangePhoneByPwdInputPwdLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the parent only supplies layout params; when z is true the
        // view is added afterwards and viewGroup must be non-null.
        View inflate = layoutInflater.inflate(2131558858, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserLibChangePhoneByPwdInputPwdLayoutBinding bind(View view) {
        // i tracks the id under test so the exception names the first missing view; the last two
        // TextViews are required but not kept.
        int i = 2131361993;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361993);
        if (textView != null) {
            i = 2131361994;
            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, 2131361994);
            if (clearEditText != null) {
                i = 2131362362;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362362);
                if (textView2 != null) {
                    i = 2131362363;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362363);
                    if (textView3 != null) {
                        // The cast throws ClassCastException if the bound view is not a
                        // ConstraintLayout.
                        return new UserLibChangePhoneByPwdInputPwdLayoutBinding((ConstraintLayout) view, textView, clearEditText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
