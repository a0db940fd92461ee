/*
 * Inflates a layout whose root is a LinearLayout and wraps that root in a ViewBinding. Inflation
 * checks that one required TextView child exists but keeps no reference to it, so callers reach
 * that child only through the root.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class CardLibOrganPopItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public CardLibOrganPopItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CardLibOrganPopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLibOrganPopItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent but is told not to attach; the root is added to parent
        // by hand below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(2131558529, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the child is absent, inflation stops with a NullPointerException that names the
        // resource, rather than failing later at use.
        if ((TextView) ViewBindings.findChildViewById(root, 2131363050) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363050)));
        }
        return new CardLibOrganPopItemBinding((LinearLayout) root);
    }
}
