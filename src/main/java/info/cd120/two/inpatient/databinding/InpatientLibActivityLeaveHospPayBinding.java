/*
 * Declares the leave-hospital payment screen's views as non-null final fields, along with the two
 * static inflate entry points. A concrete subclass receives these views through the protected
 * constructor and binds data into them.
 */
package info.cd120.two.inpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for inpatient_lib_activity_leave_hosp_pay (InpatientLibActivityLeaveHospPayBindingImpl holds the dirty-flag handling).
 */
public abstract class InpatientLibActivityLeaveHospPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBedNo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvPrepaid;

  @NonNull
  public final TextView tvRefund;

  protected InpatientLibActivityLeaveHospPayBinding(DataBindingComponent _bindingComponent, View _root, TextView btnConfirm, TextView tvAmount, TextView tvBalance, TextView tvBedNo, TextView tvCardNo, TextView tvCost, TextView tvDept, TextView tvPrepaid, TextView tvRefund) {
    // The third argument to ViewDataBinding is the count of observed local fields; 0 means this
    // binding watches no observable values itself.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBedNo = tvBedNo;
    this.tvCardNo = tvCardNo;
    this.tvCost = tvCost;
    this.tvDept = tvDept;
    this.tvPrepaid = tvPrepaid;
    this.tvRefund = tvRefund;
  }

  @NonNull
  public static InpatientLibActivityLeaveHospPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The final null leaves the binding component unset, so the default component applies; the
    // layout id selects which layout inflateInternal builds.
    return ViewDataBinding.inflateInternal(inflater, 2131558604, root, attachToRoot, null);
  }

  @NonNull
  public static InpatientLibActivityLeaveHospPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and its root's layout params only take
    // effect once some parent adds it.
    return ViewDataBinding.inflateInternal(inflater, 2131558604, null, false, null);
  }
}
