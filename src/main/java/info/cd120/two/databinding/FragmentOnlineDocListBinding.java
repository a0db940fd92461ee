/*
 * Wraps the fragment_online_doc_list layout, whose root is a SmartRefreshLayout. The full inflate
 * method inflates without attaching and attaches by hand when asked. It then checks that titleView
 * and recyclerView exist before building the binding. Only the root is kept, so the two children
 * are verified but not stored.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.R;

public final class FragmentOnlineDocListBinding implements ViewBinding {

    public final SmartRefreshLayout root;

    public FragmentOnlineDocListBinding(SmartRefreshLayout smartRefreshLayout) {
        this.root = smartRefreshLayout;
    }

    public static FragmentOnlineDocListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnlineDocListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        View inflate = inflater.inflate(R.layout.fragment_online_doc_list, group, false);
        if (z) {
            // group must be non-null when z is true.
            group.addView(inflate);
        }
        // titleView is checked first, so for a layout missing both ids the exception names
        // titleView.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.titleView)) != null) {
            // The root must be a SmartRefreshLayout, or this cast throws ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) inflate;
            if (((RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView)) != null) {
                return new FragmentOnlineDocListBinding(smartRefreshLayout);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recyclerView)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.titleView)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
