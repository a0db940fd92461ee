/*
 * Inflates a popup layout rooted in an AnchorLinearLayout and exposes four TextViews found in it:
 * cancel, splice, tip and verify. The children are looked up one after another in that order, and
 * the binding is built only when all four exist. Otherwise inflation fails with an exception that
 * names the first view not found.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.AnchorLinearLayout;

public final class CardLibPopAlertBinding implements ViewBinding {
    public final TextView cancelTextView;
    public final AnchorLinearLayout rootView;
    public final TextView spliceTextView;
    public final TextView tipView;
    public final TextView verifyTextView;

    public CardLibPopAlertBinding(AnchorLinearLayout rootView, TextView cancelTextView, TextView spliceTextView, TextView tipView, TextView verifyTextView) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.spliceTextView = spliceTextView;
        this.tipView = tipView;
        this.verifyTextView = verifyTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CardLibPopAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLibPopAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558530, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the resource ID of the view currently being looked up and is updated
        // before each lookup, so when a lookup returns null the throw below reports exactly that
        // view. For example, if the tip view is absent, id was last set to its ID and the message
        // names it.
        int id = 2131362585;
        TextView cancelTextView = (TextView) ViewBindings.findChildViewById(root, 2131362585);
        if (cancelTextView != null) {
            id = 2131363026;
            TextView spliceTextView = (TextView) ViewBindings.findChildViewById(root, 2131363026);
            if (spliceTextView != null) {
                id = 2131363156;
                TextView tipView = (TextView) ViewBindings.findChildViewById(root, 2131363156);
                if (tipView != null) {
                    id = 2131363170;
                    TextView verifyTextView = (TextView) ViewBindings.findChildViewById(root, 2131363170);
                    if (verifyTextView != null) {
                        return new CardLibPopAlertBinding((AnchorLinearLayout) root, cancelTextView, spliceTextView, tipView, verifyTextView);
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails; getResourceName turns the numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
