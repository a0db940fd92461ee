/*
 * Declares the typed views of the outpatient check-in layout on ViewDataBinding, plus five extra
 * fields that alias views already held under other names. The constructor stores each view once,
 * then copies five of them into the aliases, so both names reach the same object. inflate passes
 * the layout id to inflateInternal, which inflates the layout and returns the binding created for
 * it, cast to this type.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.R;

public abstract class ActivityOutpatientCheckInBinding extends ViewDataBinding {
  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final TextView titleText;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final View divider;

  public final TextView confirmButton;

  public final TextView cancelButton;

  /**
   * These five reuse other fields' views: tvConfirm is confirmButton, tvCancel is cancelButton,
   * viewDivider is divider, rvFilter is listTwo and flFilter is frameOne.
   */
  public final android.widget.TextView tvConfirm;
  public final android.widget.TextView tvCancel;
  public final android.view.View viewDivider;
  public final androidx.recyclerview.widget.RecyclerView rvFilter;
  public final android.widget.FrameLayout flFilter;

  /**
   * The binding component comes after the views here rather than first; since many parameters
   * share a type, a swapped argument still compiles, so callers must follow this order exactly.
   */
  public ActivityOutpatientCheckInBinding(View _root, View divider, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, TextView titleText, TextView confirmButton,
      TextView cancelButton, DataBindingComponent _bindingComponent, RecyclerView listOne, RecyclerView listTwo,
      SmartRefreshLayout refreshLayout) {
    // No observable local fields are tracked, so the count is 0.
    super(_bindingComponent, _root, 0);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.divider = divider;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    // Assigned after the primary fields so each alias holds the same object as its original.
    this.tvConfirm = confirmButton;
    this.tvCancel = cancelButton;
    this.viewDivider = divider;
    this.rvFilter = listTwo;
    this.flFilter = frameOne;
  }

  public static ActivityOutpatientCheckInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ActivityOutpatientCheckInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_outpatient_check_in, root, attachToRoot, null);
  }

  public static ActivityOutpatientCheckInBinding inflate(LayoutInflater inflater) {
    return (ActivityOutpatientCheckInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_outpatient_check_in, null, false, null);
  }
}
