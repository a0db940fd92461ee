/*
 * Inflates an item layout rooted in a ConstraintLayout and wraps only the root. Before building
 * the binding, it checks four children in order, three TextViews and an ImageView, and throws if
 * any is absent. None of them is stored, so callers reach them through the root.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class CardLibVerifyFailItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public CardLibVerifyFailItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CardLibVerifyFailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLibVerifyFailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558535, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The checks nest so that each runs only after the previous view was found, and id is
        // advanced first so that it matches the view currently being sought.
        int id = 2131361979;
        if ((TextView) ViewBindings.findChildViewById(root, 2131361979) != null) {
            id = 2131362330;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362330) != null) {
                id = 2131362421;
                if ((ImageView) ViewBindings.findChildViewById(root, 2131362421) != null) {
                    id = 2131363152;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131363152) != null) {
                        return new CardLibVerifyFailItemBinding((ConstraintLayout) root);
                    }
                }
            }
        }
        // For example, if the ImageView is absent, id was last set to its ID, and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
