/*
 * Wraps the inflated user_lib_step_forget_view layout, a FrameLayout that includes three
 * sub-layouts, and exposes each one as a nested binding. inflate builds the view tree and passes
 * it to bind. bind finds the three child roots by resource ID in order and binds each with that
 * child type's own bind. It then constructs this object, or throws naming the first ID it could
 * not find. phonePage, codePage and passwordPage are second names for the same three nested
 * bindings.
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

public final class UserLibStepForgetViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserLibForgetPhoneViewLayoutBinding forgetPhone1;

  @NonNull
  public final UserLibForgetPwdViewLayoutBinding forgetPwdInput2;

  @NonNull
  public final UserLibForgetSmsInputViewLayoutBinding forgetSmsInput3;

  /**
   * These aliases are set in the constructor: phonePage is forgetPhone1, codePage is
   * forgetSmsInput3 and passwordPage is forgetPwdInput2, so either name reaches the same nested
   * binding.
   */
  public final info.cd120.two.user.databinding.UserLibForgetPhoneViewLayoutBinding phonePage;
  public final info.cd120.two.user.databinding.UserLibForgetSmsInputViewLayoutBinding codePage;
  public final info.cd120.two.user.databinding.UserLibForgetPwdViewLayoutBinding passwordPage;

  public UserLibStepForgetViewBinding(@NonNull FrameLayout rootView,
      @NonNull UserLibForgetPhoneViewLayoutBinding forgetPhone1,
      @NonNull UserLibForgetPwdViewLayoutBinding forgetPwdInput2,
      @NonNull UserLibForgetSmsInputViewLayoutBinding forgetSmsInput3) {
    this.rootView = rootView;
    this.forgetPhone1 = forgetPhone1;
    this.forgetPwdInput2 = forgetPwdInput2;
    this.forgetSmsInput3 = forgetSmsInput3;
    this.phonePage = forgetPhone1;
    this.codePage = forgetSmsInput3;
    this.passwordPage = forgetPwdInput2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepForgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepForgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot stays false
    // and attaching is done below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_lib_step_forget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepForgetViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing ID for the message; if
      // only the SMS child is absent, id stays at the third value and the exception names it.
      id = 2131362922;
      View forgetPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhone1 == null) {
        break missingId;
      }
      UserLibForgetPhoneViewLayoutBinding binding_forgetPhone1 = UserLibForgetPhoneViewLayoutBinding.bind(forgetPhone1);

      id = 2131362923;
      View forgetPwdInput2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdInput2 == null) {
        break missingId;
      }
      UserLibForgetPwdViewLayoutBinding binding_forgetPwdInput2 = UserLibForgetPwdViewLayoutBinding.bind(forgetPwdInput2);

      id = 2131362924;
      View forgetSmsInput3 = ViewBindings.findChildViewById(rootView, id);
      if (forgetSmsInput3 == null) {
        break missingId;
      }
      UserLibForgetSmsInputViewLayoutBinding binding_forgetSmsInput3 = UserLibForgetSmsInputViewLayoutBinding.bind(forgetSmsInput3);

      return new UserLibStepForgetViewBinding((FrameLayout) rootView, binding_forgetPhone1,
          binding_forgetPwdInput2, binding_forgetSmsInput3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
