/*
 * Inflates a screen rooted in a LinearLayout that holds two RecyclerViews separated by a plain
 * View, plus a TextView, and keeps all four along with the root. The inflate methods find each
 * child in turn and build the binding only when every child is present. The constructor performs
 * no lookups and simply stores what it is given.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityFastInquiryBinding implements ViewBinding {
    /**
     * dividerView is held as a plain View, so nothing beyond View methods is assumed about it.
     */
    public final View dividerView;
    public final RecyclerView oneRecyclerView;
    public final LinearLayout rootView;
    public final TextView scanView;
    public final RecyclerView twoRecyclerView;

    public ActivityFastInquiryBinding(LinearLayout rootView, RecyclerView oneRecyclerView, View dividerView, RecyclerView twoRecyclerView, TextView scanView) {
        this.rootView = rootView;
        this.oneRecyclerView = oneRecyclerView;
        this.dividerView = dividerView;
        this.twoRecyclerView = twoRecyclerView;
        this.scanView = scanView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityFastInquiryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFastInquiryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558450, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id follows the lookup in progress. If scanView is absent, the three earlier lookups have
        // already succeeded, and id holds the scan view's ID for the message.
        int id = 2131362085;
        RecyclerView oneRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362085);
        if (oneRecyclerView != null) {
            id = 2131362087;
            View dividerView = ViewBindings.findChildViewById(root, 2131362087);
            if (dividerView != null) {
                id = 2131362089;
                RecyclerView twoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362089);
                if (twoRecyclerView != null) {
                    id = 2131362144;
                    TextView scanView = (TextView) ViewBindings.findChildViewById(root, 2131362144);
                    if (scanView != null) {
                        return new ActivityFastInquiryBinding((LinearLayout) root, oneRecyclerView, dividerView, twoRecyclerView, scanView);
                    }
                }
            }
        }
        // Reaching this line means one lookup returned null; getResourceName on id makes the
        // message name that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
