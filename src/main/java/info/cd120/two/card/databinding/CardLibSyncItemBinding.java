/*
 * Inflates a list item rooted in a LinearLayout and keeps two references: the root and a generic
 * View called syncView. Three further children, a ShapedImageView and two TextViews, must be
 * present for inflation to succeed, but they are only checked, not stored.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

public final class CardLibSyncItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View syncView;

    public CardLibSyncItemBinding(LinearLayout rootView, View syncView) {
        this.rootView = rootView;
        this.syncView = syncView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CardLibSyncItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLibSyncItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558533, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = 2131362447;
        View syncView = ViewBindings.findChildViewById(root, 2131362447);
        if (syncView != null) {
            id = 2131362543;
            // The casts only state the expected type; each result is compared to null and
            // discarded, so these checks verify the layout without exposing the image or text
            // views to callers.
            if ((ShapedImageView) ViewBindings.findChildViewById(root, 2131362543) != null) {
                id = 2131362681;
                if ((TextView) ViewBindings.findChildViewById(root, 2131362681) != null) {
                    id = 2131362947;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362947) != null) {
                        return new CardLibSyncItemBinding((LinearLayout) root, syncView);
                    }
                }
            }
        }
        // id names the last view looked up, so the exception identifies the first of the four
        // lookups that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
