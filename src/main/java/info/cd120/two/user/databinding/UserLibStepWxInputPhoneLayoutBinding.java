/*
 * Binds the user_lib_step_wx_input_phone_layout layout, a ConstraintLayout with a ClearEditText
 * and two TextViews. bind checks all three children and stores two of them. A missing child stops
 * bind with an exception naming the first missing ID. phoneInput and nextButton are aliases for
 * inputPhone and bind_btn, and UserLibStepWxViewBinding uses this binding as its first page,
 * phonePage.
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

public final class UserLibStepWxInputPhoneLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is named bind_btn with an underscore, while the constructor parameter and the local
   * variable in bind are bindBtn; all refer to the same TextView.
   */
  @NonNull
  public final TextView bind_btn;

  @NonNull
  public final ClearEditText inputPhone;

  public final info.cd120.view.ClearEditText phoneInput;
  public final android.widget.TextView nextButton;

  public UserLibStepWxInputPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindBtn, @NonNull ClearEditText inputPhone) {
    this.rootView = rootView;
    this.bind_btn = bindBtn;
    this.inputPhone = inputPhone;
    this.phoneInput = inputPhone;
    // nextButton reads bind_btn after it was assigned two lines above; moving this line earlier
    // would not compile, since bind_btn is a blank final not yet assigned there.
    this.nextButton = bind_btn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepWxInputPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepWxInputPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_lib_step_wx_input_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepWxInputPhoneLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = 2131362365;
      TextView bindBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = 2131362366;
      ClearEditText inputPhone = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = 2131362367;
      // titleHint is required to be present but is not passed on.
      TextView titleHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new UserLibStepWxInputPhoneLayoutBinding((ConstraintLayout) rootView, bindBtn,
          inputPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
