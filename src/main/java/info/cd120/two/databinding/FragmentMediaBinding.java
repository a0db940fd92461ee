/*
 * Holds typed references to the views of the fragment_media layout: a SmartRefreshLayout root and
 * a RecyclerView child. The one-argument inflate delegates to the full form with no parent and no
 * attach. The full form inflates, attaches by hand when asked, then requires the recyclerView
 * child before building the binding.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.R;

public final class FragmentMediaBinding implements ViewBinding {

    public final SmartRefreshLayout root;
    public final RecyclerView recyclerView;

    public FragmentMediaBinding(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        this.root = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMediaBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        // attachToRoot stays false, so inflate returns the layout's own root rather than the
        // parent; the addView below does any attaching.
        View inflate = inflater.inflate(R.layout.fragment_media, group, false);
        // When z is true, group must be non-null, because addView is called on it.
        if (z) {
            group.addView(inflate);
        }
        // If no view has the recyclerView id, the lookup returns null, and the method ends in the
        // NullPointerException below, which names that resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            // The cast assumes the layout's top view is a SmartRefreshLayout; any other root type
            // throws ClassCastException.
            return new FragmentMediaBinding((SmartRefreshLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recyclerView)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
