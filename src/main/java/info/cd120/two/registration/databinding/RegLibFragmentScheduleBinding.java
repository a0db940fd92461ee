/*
 * Declares the data-binding base class for reg_lib_fragment_schedule and holds its six named
 * views, which the constructor stores exactly as given. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which creates the concrete subclass for this layout id, and
 * cast the result. Nothing here checks the views for null; the subclass supplies them from its
 * id-to-slot mapping.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.base.view.RecyclerView2;
import info.cd120.two.registration.R;

public abstract class RegLibFragmentScheduleBinding extends ViewDataBinding {
  @NonNull

  public final LinearLayout contentLayout;

  @NonNull

  public final FrameLayout emptyFrame;

  @NonNull

  public final ImageView iconImage;

  @NonNull

  public final RecyclerView2 scheduleRecycler;

  @NonNull

  public final TextView titleText;

  @NonNull

  public final TextView timeText;

  public RegLibFragmentScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout contentLayout, FrameLayout emptyFrame, ImageView iconImage,
      RecyclerView2 scheduleRecycler, TextView titleText, TextView timeText) {
    // Passing 0 observable local fields means no field-change listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.emptyFrame = emptyFrame;
    this.iconImage = iconImage;
    this.scheduleRecycler = scheduleRecycler;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @NonNull
  public static RegLibFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToParent false.
    return (RegLibFragmentScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_fragment_schedule, null, false, null);
  }

  @NonNull
  public static RegLibFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent.
    return (RegLibFragmentScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_fragment_schedule, parent, attachToParent, null);
  }
}
