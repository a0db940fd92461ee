/*
 * Plain view binding for a layout with two LinearLayout children, which are found by ID rather
 * than through the data-binding mapper. inflate inflates the layout unattached, adds it to the
 * parent itself when asked, and then looks up both children. Only when both children exist is the
 * binding built around the root.
 */
package info.cd120.two.card.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

public final class CardLibActivityAuditWayBinding implements ViewBinding {

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout rootView;

    public CardLibActivityAuditWayBinding(
            LinearLayout rootView,
            LinearLayout firstLayout
            , LinearLayout secondLayout
            ) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public static CardLibActivityAuditWayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardLibActivityAuditWayBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(2131558511, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // viewId tracks the lookup in progress: if the first child is found but the second is not,
        // it holds 2131362556 and the error names that resource.
        int viewId = 2131362224;
        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362224);
        if (firstLayout != null) {
            viewId = 2131362556;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362556);
            if (secondLayout != null) {
                return new CardLibActivityAuditWayBinding((LinearLayout) root, firstLayout, secondLayout);
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
