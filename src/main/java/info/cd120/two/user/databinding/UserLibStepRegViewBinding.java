/*
 * Wraps the inflated user_lib_step_reg_view layout, a FrameLayout with three included sub-layouts,
 * and gives each one its own nested binding. bind looks up the children by resource ID in the
 * order welcome, password, SMS. It binds each through that child type's bind and throws for the
 * first child it cannot find. The phonePage, codePage and passwordPage fields name the same three
 * objects a second time.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.user.R;

import androidx.viewbinding.ViewBindings;

public final class UserLibStepRegViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserLibWellcomViewLayoutBinding regWellcome1;

  @NonNull
  public final UserLibModifyPwdViewLayoutBinding regPwdInput2;

  @NonNull
  public final UserLibSmsInputViewLayoutBinding regSmsInput3;

  /**
   * These aliases are assigned in the constructor: phonePage points at regWellcome1, codePage at
   * regSmsInput3 and passwordPage at regPwdInput2; the constructor's parameter order (welcome,
   * password, SMS) differs from this alias order.
   */
  public final info.cd120.two.user.databinding.UserLibWellcomViewLayoutBinding phonePage;
  public final info.cd120.two.user.databinding.UserLibSmsInputViewLayoutBinding codePage;
  public final info.cd120.two.user.databinding.UserLibModifyPwdViewLayoutBinding passwordPage;

  public UserLibStepRegViewBinding(@NonNull FrameLayout rootView,
      @NonNull UserLibWellcomViewLayoutBinding regWellcome1,
      @NonNull UserLibModifyPwdViewLayoutBinding regPwdInput2,
      @NonNull UserLibSmsInputViewLayoutBinding regSmsInput3) {
    this.rootView = rootView;
    this.regWellcome1 = regWellcome1;
    this.regPwdInput2 = regPwdInput2;
    this.regSmsInput3 = regSmsInput3;
    this.phonePage = regWellcome1;
    this.codePage = regSmsInput3;
    this.passwordPage = regPwdInput2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepRegViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepRegViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_lib_step_reg_view, parent, false);
    // Attaching is done by hand after inflate, so one path serves both cases; with attachToParent
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepRegViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = 2131362925;
      View regWellcome1 = ViewBindings.findChildViewById(rootView, id);
      if (regWellcome1 == null) {
        break missingId;
      }
      // A nested bind checks its own required views and may throw before the remaining children
      // here are looked up.
      UserLibWellcomViewLayoutBinding binding_regWellcome1 = UserLibWellcomViewLayoutBinding.bind(regWellcome1);

      id = 2131362926;
      View regPwdInput2 = ViewBindings.findChildViewById(rootView, id);
      if (regPwdInput2 == null) {
        break missingId;
      }
      UserLibModifyPwdViewLayoutBinding binding_regPwdInput2 = UserLibModifyPwdViewLayoutBinding.bind(regPwdInput2);

      id = 2131362927;
      View regSmsInput3 = ViewBindings.findChildViewById(rootView, id);
      if (regSmsInput3 == null) {
        break missingId;
      }
      UserLibSmsInputViewLayoutBinding binding_regSmsInput3 = UserLibSmsInputViewLayoutBinding.bind(regSmsInput3);

      // The cast assumes the layout's root is a FrameLayout; a different root type fails with
      // ClassCastException.
      return new UserLibStepRegViewBinding((FrameLayout) rootView, binding_regWellcome1,
          binding_regPwdInput2, binding_regSmsInput3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
