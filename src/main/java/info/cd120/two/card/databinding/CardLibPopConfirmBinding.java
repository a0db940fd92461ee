/*
 * Inflates a confirm popup rooted in an AnchorLinearLayout and binds three TextViews: cancel, one
 * stored as rootTextView, and verify. The three lookups run in a fixed order, and the binding is
 * constructed only when every one of them succeeds.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.AnchorLinearLayout;

public final class CardLibPopConfirmBinding implements ViewBinding {
    public final TextView cancelTextView;
    public final TextView rootTextView;
    public final AnchorLinearLayout rootView;
    public final TextView verifyTextView;

    public CardLibPopConfirmBinding(AnchorLinearLayout rootView, TextView cancelTextView, TextView rootTextView, TextView verifyTextView) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.rootTextView = rootTextView;
        this.verifyTextView = verifyTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CardLibPopConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLibPopConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, and the root is added to parent separately when
        // attachToParent is true, so that flag requires a non-null parent.
        View root = inflater.inflate(2131558531, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the lookup in progress, so a failure at the third check reports the verify
        // view's ID rather than the first one.
        int id = 2131362041;
        TextView cancelTextView = (TextView) ViewBindings.findChildViewById(root, 2131362041);
        if (cancelTextView != null) {
            id = 2131362585;
            TextView rootTextView = (TextView) ViewBindings.findChildViewById(root, 2131362585);
            if (rootTextView != null) {
                id = 2131363026;
                TextView verifyTextView = (TextView) ViewBindings.findChildViewById(root, 2131363026);
                if (verifyTextView != null) {
                    return new CardLibPopConfirmBinding((AnchorLinearLayout) root, cancelTextView, rootTextView, verifyTextView);
                }
            }
        }
        // Reached only when one nested check fails; the message carries the resource name of the
        // ID held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
