/*
 * Holds view references for one layout as a ViewDataBinding base with no observed local fields.
 * Instances are created through ViewDataBinding.inflateInternal with a fixed layout id. The
 * constructor also exposes four of the views under a second name each.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityQueueQueryBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final FrameLayout frameThird;
    public final TextView titleText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final View emptyView;
    public final TextView textFirst;
    public final TextView textSecond;

    public final androidx.recyclerview.widget.RecyclerView rvFilter;
    public final android.widget.FrameLayout flFilter;
    public final android.widget.TextView hospitalText;
    public final android.widget.TextView patientText;

    /**
     * Argument order differs from field order: the DataBindingComponent comes ninth. rvFilter,
     * flFilter, hospitalText and patientText are the same objects as recyclerSecond, frameFirst,
     * textFirst and textSecond, so either name reaches the same view.
     */
    public ActivityQueueQueryBinding(View root, View emptyView, FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird, TextView titleText, TextView textFirst, TextView textSecond, DataBindingComponent things, RecyclerView recyclerFirst, RecyclerView recyclerSecond, SmartRefreshLayout refreshLayout) {
        // The 0 tells ViewDataBinding that there are no local observable fields to register.
        super(things, root, 0);
        this.titleText = titleText;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.refreshLayout = refreshLayout;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.emptyView = emptyView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.rvFilter = recyclerSecond;
        this.flFilter = frameFirst;
        this.hospitalText = textFirst;
        this.patientText = textSecond;
    }

    public static ActivityQueueQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into root, attaching it only if attachToRoot is set, and passes no
        // DataBindingComponent.
        return (ActivityQueueQueryBinding) ViewDataBinding.inflateInternal(inflater, 2131558468, root, attachToRoot, null);
    }

    public static ActivityQueueQueryBinding inflate(LayoutInflater inflater) {
        // Same as the other overload, with no parent and no attachment.
        return (ActivityQueueQueryBinding) ViewDataBinding.inflateInternal(inflater, 2131558468, null, false, null);
    }
}
