/*
 * Binds the views of one ConstraintLayout-rooted layout to typed fields. inflate loads the layout
 * resource, optionally attaches it to a parent, and hands the root to bind. bind checks for four
 * required child TextViews in a fixed order and either builds the binding or throws, naming the
 * first missing id. The constructor keeps the root and the first two TextViews from bind, and
 * looks up two more TextViews itself by generated ids.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class UserLibAccountSafyPhoneViewLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView CancelBtn;
    public final TextView titleText;

    public final android.widget.TextView phoneText;
    public final android.widget.TextView sendButton;

    /**
     * The first two views come from bind's first two checks, and the root must already be inflated
     * because the lookups below search its subtree.
     */
    public UserLibAccountSafyPhoneViewLayoutBinding(ConstraintLayout ConstraintLayout, TextView textView, TextView textView2) {
        this.root = ConstraintLayout;
        this.CancelBtn = textView;
        this.titleText = textView2;
        // findViewById gives null when no view in the subtree has the id, and nothing here checks
        // the result, so phoneText and sendButton may be null.
        this.phoneText = ConstraintLayout.findViewById(info.cd120.two.user.R.id.text_view3_5);
        this.sendButton = ConstraintLayout.findViewById(info.cd120.two.user.R.id.text_view4);
    }


    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * A null parent means the layout's own root layout_ attributes get no parent to produce layout
     * params, and the view is not attached anywhere.
     */
    public static UserLibAccountSafyPhoneViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserLibAccountSafyPhoneViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets the parent supply layout params; when z is
        // true the view is added afterwards, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(2131558848, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserLibAccountSafyPhoneViewLayoutBinding bind(View view) {
        // i always holds the id being checked, so the shared failure path after the nested checks
        // reports the first missing view; the third and fourth views are required but not stored.
        int i = 2131362813;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362813);
        if (textView != null) {
            i = 2131362814;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362814);
            if (textView2 != null) {
                i = 2131362815;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362815);
                if (textView3 != null) {
                    i = 2131362816;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362816);
                    if (textView4 != null) {
                        // The cast assumes the bound view is a ConstraintLayout and throws
                        // ClassCastException otherwise.
                        return new UserLibAccountSafyPhoneViewLayoutBinding((ConstraintLayout) view, textView, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
