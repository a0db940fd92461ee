/*
 * Holds typed references to the fragment_online_team_list layout: a LinearLayout root with a
 * title, a search field, a refresh layout and a list. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates without attaching and adds the view to
 * the parent when z is true. It then finds the four required children in a fixed order and builds
 * the binding only when all are present.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.R;

public final class FragmentOnlineTeamListBinding implements ViewBinding {
    /**
     * The layout's top view, and the view getRoot returns.
     */
    public final LinearLayout root;

    public final TextView titleView;

    public final EditText searchEdit;

    /**
     * Found as a child of the root, so it is a different object from root.
     */
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public FragmentOnlineTeamListBinding(LinearLayout linearLayout, TextView textView, EditText editText, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView2) {
        this.root = linearLayout;
        this.titleView = textView;
        this.searchEdit = editText;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView2;
    }

    public static FragmentOnlineTeamListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnlineTeamListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        // attachToRoot stays false so inflate returns the layout's own root; the manual addView
        // below does the attaching.
        View inflate = inflater.inflate(R.layout.fragment_online_team_list, group, false);
        if (z) {
            group.addView(inflate);
        }
        // Each lookup runs only after the one before it succeeded: titleView, searchEdit,
        // refreshLayout, recyclerView. The first missing id is the one named, so if searchEdit and
        // recyclerView are both absent, only searchEdit is reported.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleView);
        if (textView != null) {
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.searchEdit);
            if (editText != null) {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refreshLayout);
                if (smartRefreshLayout != null) {
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView2 != null) {
                        // The root cast assumes a LinearLayout at the top of the layout; another
                        // type throws ClassCastException.
                        return new FragmentOnlineTeamListBinding((LinearLayout) inflate, textView, editText, smartRefreshLayout, recyclerView2);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recyclerView)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.refreshLayout)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.searchEdit)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.titleView)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
