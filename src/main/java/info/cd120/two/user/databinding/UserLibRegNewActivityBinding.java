/*
 * Abstract data-binding base for the user_lib_reg_new_activity layout, holding the bindings of
 * five included step layouts. Both inflate overloads call ViewDataBinding.inflateInternal with
 * that layout and a null component, then cast the result. The concrete object is therefore
 * whatever the data-binding mapper builds for the layout. Each step binding is also exposed under
 * a second field name that refers to the same object.
 */
package info.cd120.two.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.user.R;

public abstract class UserLibRegNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final UserLibStepForgetViewBinding forgetLayout;

  @NonNull
  public final UserLibStepChangePhoneByPwdViewBinding changePhoneByPwdLayout;

  @NonNull
  public final UserLibStepRegViewBinding regLayout;

  @NonNull
  public final UserLibStepUpdatePhoneByPhoneViewBinding updatePhoneLayout;

  @NonNull
  public final UserLibStepWxViewBinding wxLayout;

  /**
   * These five fields repeat the step fields above. For example, register and regLayout are the
   * same UserLibStepRegViewBinding, so code may use either name; both are null together if the
   * constructor got null.
   */
  public final info.cd120.two.user.databinding.UserLibStepRegViewBinding register;
  public final info.cd120.two.user.databinding.UserLibStepForgetViewBinding findPassword;
  public final info.cd120.two.user.databinding.UserLibStepChangePhoneByPwdViewBinding changePhone;
  public final info.cd120.two.user.databinding.UserLibStepUpdatePhoneByPhoneViewBinding modifyPhone;
  public final info.cd120.two.user.databinding.UserLibStepWxViewBinding bindAccount;

  public UserLibRegNewActivityBinding(DataBindingComponent component, View view,
      UserLibStepForgetViewBinding forgetLayout,
      UserLibStepChangePhoneByPwdViewBinding changePhoneByPwdLayout,
      UserLibStepRegViewBinding regLayout, UserLibStepUpdatePhoneByPhoneViewBinding updatePhoneLayout,
      UserLibStepWxViewBinding wxLayout) {
    // A local field count of 0 means no observable fields are tracked for this binding.
    super(component, view, 0);
    this.forgetLayout = forgetLayout;
    this.changePhoneByPwdLayout = changePhoneByPwdLayout;
    this.regLayout = regLayout;
    this.updatePhoneLayout = updatePhoneLayout;
    this.wxLayout = wxLayout;
    this.register = regLayout;
    this.findPassword = forgetLayout;
    this.changePhone = changePhoneByPwdLayout;
    this.modifyPhone = updatePhoneLayout;
    this.bindAccount = wxLayout;
  }

  @NonNull
  public static UserLibRegNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast depends on the mapper returning a subclass of this type for this layout ID. The
    // null last argument means no DataBindingComponent is supplied.
    return (UserLibRegNewActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_lib_reg_new_activity, root, attachToRoot, null);
  }

  @NonNull
  public static UserLibRegNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attaching, the inflated tree is added nowhere, and the caller must
    // place getRoot() itself.
    return (UserLibRegNewActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_lib_reg_new_activity, null, false, null);
  }
}
