/*
 * Wraps a layout whose root is itself a RecyclerView and exposes that view as the binding root. No
 * child views are looked up.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityVolunteerListBinding implements ViewBinding {
    public final RecyclerView root;

    public ActivityVolunteerListBinding(RecyclerView recyclerView) {
        this.root = recyclerView;
    }

    public static ActivityVolunteerListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates without attaching, then adds the view manually when z is true, so viewGroup must be
     * non-null in that case. The cast fails if the layout root is not a RecyclerView.
     */
    public static ActivityVolunteerListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558476, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The "rootView" exception is thrown only if inflation returned null.
        if (inflate != null) {
            return new ActivityVolunteerListBinding((RecyclerView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
