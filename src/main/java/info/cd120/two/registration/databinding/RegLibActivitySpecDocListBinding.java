/*
 * Holds typed references to the views of one data-binding layout, so callers reach them as public
 * fields instead of looking them up by ID. The abstract class only stores what its constructor
 * receives. The subclass that reads the views out of the inflated tree is what inflateInternal
 * returns, and the two static inflate methods differ only in whether a parent and attach flag are
 * passed. Besides plain views it keeps a nested binding for an included sub-layout. No binding
 * variables exist, so after construction the fields are simply read.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.view.SpecTabLayout;

public abstract class RegLibActivitySpecDocListBinding extends ViewDataBinding {


    public final LinearLayout container;

    /**
     * This is a binding object for an included sub-layout, not a View, and its own fields give
     * access to that part's children. It is null when the subclass found no view in its slot.
     */
    public final RegLibSpecDoctorListFilterPopBinding filterPopBinding;


    public final FrameLayout contentFrame;

    public final TextView titleView;


    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView doctorList;

    public final RecyclerView dateList;

    public final SpecTabLayout tabLayout;

    public final TextView deptNameView;

    public final TextView doctorCountView;

    public final TextView filterView;

    public final TextView sortView;


    public final TextView subtitleView;

    /**
     * Each argument is stored unchanged, in the order the subclass casts them from its bindings
     * array.
     */
    public RegLibActivitySpecDocListBinding(DataBindingComponent component, View view, LinearLayout container, RegLibSpecDoctorListFilterPopBinding filterPopLayout, FrameLayout contentFrame, TextView titleView, SmartRefreshLayout refreshLayout, RecyclerView doctorList, RecyclerView dateList, SpecTabLayout tabLayout, TextView deptNameView, TextView doctorCountView, TextView filterView, TextView sortView, TextView subtitleView) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which is why the
        // subclass's onFieldChange has nothing to react to.
        super(component, view, 0);
        this.container = container;
        this.filterPopBinding = filterPopLayout;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.doctorList = doctorList;
        this.dateList = dateList;
        this.tabLayout = tabLayout;
        this.deptNameView = deptNameView;
        this.doctorCountView = doctorCountView;
        this.filterView = filterView;
        this.sortView = sortView;
        this.subtitleView = subtitleView;
    }

    public static RegLibActivitySpecDocListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the fixed layout resource and returns the binding subclass
        // matched to it. The final null means no DataBindingComponent is supplied.
        return (RegLibActivitySpecDocListBinding) ViewDataBinding.inflateInternal(inflater, 2131558761, root, attachToRoot, null);
    }

    public static RegLibActivitySpecDocListBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a hierarchy itself.
        return (RegLibActivitySpecDocListBinding) ViewDataBinding.inflateInternal(inflater, 2131558761, null, false, null);
    }
}
