/*
 * Binds the user_lib_step_change_phone_by_pwd_view layout, a FrameLayout root holding three
 * included sub-layouts. bind finds each include by ID and immediately wraps it with that
 * sub-layout's own bind method. An exception from a nested bind therefore stops the process before
 * the later includes are looked up. inflate inflates without attaching, adds the root to the
 * parent if asked, then delegates to bind. Each nested binding is also exposed under a second
 * name: passwordPage, phonePage and codePage refer to the same objects as pwdInputLayout,
 * phoneInputLayout and smsInputLayout.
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

public final class UserLibStepChangePhoneByPwdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserLibChangePhoneByPwdInputPhoneLayoutBinding phoneInputLayout;

  @NonNull
  public final UserLibChangePhoneByPwdInputPwdLayoutBinding pwdInputLayout;

  @NonNull
  public final UserLibChangePhoneByPwdInputSmsLayoutBinding smsInputLayout;

  /**
   * These fields are assigned from the constructor's nested-binding arguments, so each matches its
   * counterpart above.
   */
  public final info.cd120.two.user.databinding.UserLibChangePhoneByPwdInputPwdLayoutBinding passwordPage;
  public final info.cd120.two.user.databinding.UserLibChangePhoneByPwdInputPhoneLayoutBinding phonePage;
  public final info.cd120.two.user.databinding.UserLibChangePhoneByPwdInputSmsLayoutBinding codePage;

  /**
   * The parameters come in phone, password, SMS order, matching the order in which bind finds the
   * includes.
   */
  public UserLibStepChangePhoneByPwdViewBinding(@NonNull FrameLayout rootView,
      @NonNull UserLibChangePhoneByPwdInputPhoneLayoutBinding phoneInputLayout,
      @NonNull UserLibChangePhoneByPwdInputPwdLayoutBinding pwdInputLayout,
      @NonNull UserLibChangePhoneByPwdInputSmsLayoutBinding smsInputLayout) {
    this.rootView = rootView;
    this.phoneInputLayout = phoneInputLayout;
    this.pwdInputLayout = pwdInputLayout;
    this.smsInputLayout = smsInputLayout;
    this.passwordPage = pwdInputLayout;
    this.phonePage = phoneInputLayout;
    this.codePage = smsInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepChangePhoneByPwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepChangePhoneByPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout itself. Any attaching is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_lib_step_change_phone_by_pwd_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepChangePhoneByPwdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phoneInputLayout;
      // The include is fetched as a plain View because it is only handed to the nested bind, which
      // applies its own type checks.
      View phoneInputLayout = ViewBindings.findChildViewById(rootView, R.id.phoneInputLayout);
      if (phoneInputLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, so the phone sub-layout is fully checked before
      // pwdInputLayout is looked up.
      UserLibChangePhoneByPwdInputPhoneLayoutBinding binding_phoneInputLayout = UserLibChangePhoneByPwdInputPhoneLayoutBinding.bind(phoneInputLayout);

      id = R.id.pwdInputLayout;
      View pwdInputLayout = ViewBindings.findChildViewById(rootView, R.id.pwdInputLayout);
      if (pwdInputLayout == null) {
        break missingId;
      }
      UserLibChangePhoneByPwdInputPwdLayoutBinding binding_pwdInputLayout = UserLibChangePhoneByPwdInputPwdLayoutBinding.bind(pwdInputLayout);

      id = R.id.smsInputLayout;
      View smsInputLayout = ViewBindings.findChildViewById(rootView, R.id.smsInputLayout);
      if (smsInputLayout == null) {
        break missingId;
      }
      UserLibChangePhoneByPwdInputSmsLayoutBinding binding_smsInputLayout = UserLibChangePhoneByPwdInputSmsLayoutBinding.bind(smsInputLayout);

      // Reached only when all three includes were found and bound. The cast requires a FrameLayout
      // root.
      return new UserLibStepChangePhoneByPwdViewBinding((FrameLayout) rootView,
          binding_phoneInputLayout, binding_pwdInputLayout, binding_smsInputLayout);
    }
    // Resolves the last recorded ID to its resource name; for example, a missing smsInputLayout is
    // named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
