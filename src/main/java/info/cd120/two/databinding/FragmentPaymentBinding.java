/*
 * Holds typed references to the fragment_payment layout, whose root view is a SmartRefreshLayout.
 * The three-argument inflate inflates without attaching and adds the view to a parent when asked.
 * It then checks titleView and recyclerView in turn and builds the binding. The one-argument
 * overload delegates with null and false.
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

public final class FragmentPaymentBinding implements ViewBinding {

    /**
     * root and refreshLayout always hold the same object, since inflate passes the root view for
     * both.
     */
    public final SmartRefreshLayout root;

    public final TextView titleView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public FragmentPaymentBinding(SmartRefreshLayout smartRefreshLayout, TextView textView, SmartRefreshLayout smartRefreshLayout2, RecyclerView recyclerView2) {
        this.root = smartRefreshLayout;
        this.titleView = textView;
        this.refreshLayout = smartRefreshLayout2;
        this.recyclerView = recyclerView2;
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        View inflate = inflater.inflate(R.layout.fragment_payment, group, false);
        if (z) {
            // group must be non-null when z is true.
            group.addView(inflate);
        }
        // titleView is checked before recyclerView, so when both are missing the exception names
        // titleView.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleView);
        if (textView != null) {
            // The root doubles as the refresh layout; a root of another type throws
            // ClassCastException here.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) inflate;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView2 != null) {
                return new FragmentPaymentBinding(smartRefreshLayout, textView, smartRefreshLayout, recyclerView2);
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
