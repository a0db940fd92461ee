/*
 * Holds typed references to the views of a payment layout and inflates that layout into a binding.
 * A subclass builds the binding and passes the views to the constructor in its parameter order,
 * which differs from the field order. The constructor stores each view once under a primary field
 * and again under one or more alias fields. The static inflate methods hand the layout's resource
 * id to inflateInternal and cast the result, so the binding that comes back must be of this type.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.cd120.two.base.view.TabLayout;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ViewPager contentPager;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final FrameLayout middleFrame;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout upperFrame;

    /**
     * The fields from here down own no views of their own. The constructor points each one at a
     * view already held above, and some views back several of these fields, so a change made
     * through one name shows through the others.
     */
    public final androidx.viewpager.widget.ViewPager vp;
    public final android.widget.LinearLayout llDate;
    public final android.widget.FrameLayout flType;
    public final android.view.View divider;
    public final android.view.View filterBackground;
    public final android.widget.TextView organText;
    public final android.widget.TextView hospText;
    public final android.widget.TextView cardText;
    public final android.widget.TextView patientText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView typeText;
    public final androidx.recyclerview.widget.RecyclerView rvFilter;
    public final android.widget.FrameLayout flFilter;

    /**
     * Subclasses must pass the views in this parameter order, which does not match the field order
     * above.
     */
    public ActivityPaymentBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout bottomFrame, FrameLayout topFrame, FrameLayout upperFrame, FrameLayout middleFrame,
        TextView hintText, LinearLayout contentLayout, RecyclerView recyclerView, View topDivider,
        TabLayout tabLayout, TextView amountText, TextView titleText, TextView feeText, TextView totalText,
        TextView noteText, ViewPager contentPager) {
        // Zero observable fields are tracked, so no field change triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.amountText = amountText;
        this.contentLayout = contentLayout;
        this.contentPager = contentPager;
        this.bottomFrame = bottomFrame;
        this.feeText = feeText;
        this.hintText = hintText;
        this.middleFrame = middleFrame;
        this.noteText = noteText;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.totalText = totalText;
        this.topDivider = topDivider;
        this.topFrame = topFrame;
        this.upperFrame = upperFrame;
        this.vp = contentPager;
        this.llDate = contentLayout;
        this.flType = topFrame;
        this.divider = topDivider;
        // divider and filterBackground both refer to topDivider.
        this.filterBackground = topDivider;
        this.organText = totalText;
        // organText and hospText both refer to totalText.
        this.hospText = totalText;
        this.cardText = noteText;
        this.patientText = noteText;
        // cardText, patientText and statusText all refer to noteText.
        this.statusText = noteText;
        this.typeText = hintText;
        this.rvFilter = recyclerView;
        this.flFilter = bottomFrame;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot asks,
        // and returns the binding found for it. The null component means the default one is used.
        return (ActivityPaymentBinding) inflateInternal(inflater, 2131558465, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityPaymentBinding) inflateInternal(inflater, 2131558465, null, false, null);
    }
}
