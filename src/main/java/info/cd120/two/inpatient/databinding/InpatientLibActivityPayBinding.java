/*
 * Declares the inpatient payment screen's views and the static inflate calls that build it. Every
 * view arrives through the protected constructor and stays fixed afterwards, and the subclass
 * fills them with data.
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
 * Abstract binding for inpatient_lib_activity_pay (InpatientLibActivityPayBindingImpl holds the dirty-flag handling).
 */
public abstract class InpatientLibActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvAdmNo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTime;

  protected InpatientLibActivityPayBinding(DataBindingComponent _bindingComponent, View _root, TextView btnConfirm, TextView tvAdmNo, TextView tvCardNo, TextView tvDept, TextView tvHospital, TextView tvMoney, TextView tvName, TextView tvPayTime, TextView tvTime) {
    // Passing 0 observed local fields tells the base class there are no observable values to track
    // in this binding.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.tvAdmNo = tvAdmNo;
    this.tvCardNo = tvCardNo;
    this.tvDept = tvDept;
    this.tvHospital = tvHospital;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static InpatientLibActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal builds the layout named by the id and returns its binding; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, 2131558605, root, attachToRoot, null);
  }

  @NonNull
  public static InpatientLibActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same call with no parent and no attaching, so a caller must add the
    // root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, 2131558605, null, false, null);
  }
}
