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
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.cd120.two.base.view.TabLayout;

/**
 * The fields are declared in a different order from the constructor parameters; only the parameter
 * order matters to subclasses.
 */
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
     * Subclasses pass views by position and many parameters share a type, so reordering same-typed
     * parameters still compiles but binds the wrong views.
     */
    public ActivityPaymentBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout bottomFrame, FrameLayout topFrame, FrameLayout upperFrame, FrameLayout middleFrame,
        TextView hintText, LinearLayout contentLayout, RecyclerView recyclerView, View topDivider,
        TabLayout tabLayout, TextView amountText, TextView titleText, TextView feeText, TextView totalText,
        TextView noteText, ViewPager contentPager) {
        // A local field count of 0 means this binding observes no data fields.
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
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field initialises the class holding the binder mapper
        DataBinderMapperImpl mapper = e_2.a;
        // Both overloads must use the same layout id or the two entry points would inflate
        // different layouts.
        return (ActivityPaymentBinding) g0(inflater, 2131558465, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = e_2.a;
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return (ActivityPaymentBinding) g0(inflater, 2131558465, null, false, null);
    }
}
