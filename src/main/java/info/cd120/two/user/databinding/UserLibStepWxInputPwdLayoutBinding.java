/*
 * Binds the user_lib_step_wx_input_pwd_layout layout, a ConstraintLayout with a ClearEditText and
 * three TextViews. bind checks the four children by resource ID in order, throws naming the first
 * missing one, and passes forgetBtn and password to the constructor. The constructor adds
 * passwordInput as an alias of password. It also finds nextButton itself with findViewById on
 * R.id.login_btn, so nextButton is resolved from the root rather than from bind's lookups.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import info.cd120.two.user.R;
import info.cd120.view.ClearEditText;

import androidx.viewbinding.ViewBindings;

public final class UserLibStepWxInputPwdLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView forgetBtn;

  @NonNull
  public final ClearEditText password;

  public final info.cd120.view.ClearEditText passwordInput;

  public final android.widget.TextView nextButton;

  public UserLibStepWxInputPwdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgetBtn, @NonNull ClearEditText password) {
    this.rootView = rootView;
    this.forgetBtn = forgetBtn;
    this.password = password;
    this.passwordInput = password;
    // This is the only field filled by a lookup in the constructor rather than from an argument;
    // findViewById returns null if the root has no login_btn view.
    this.nextButton = rootView.findViewById(info.cd120.two.user.R.id.login_btn);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepWxInputPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepWxInputPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_lib_step_wx_input_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepWxInputPwdLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = 2131362368;
      TextView forgetBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetBtn == null) {
        break missingId;
      }

      id = 2131362369;
      ClearEditText password = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = 2131362370;
      // loginBtn is required by bind but not handed to the constructor.
      TextView loginBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = 2131362371;
      TextView titleHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      return new UserLibStepWxInputPwdLayoutBinding((ConstraintLayout) rootView, forgetBtn,
          password);
    }
    // id here is the first of the four IDs whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
