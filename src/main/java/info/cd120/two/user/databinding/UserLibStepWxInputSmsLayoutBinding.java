/*
 * Binds the user_lib_step_wx_input_sms_layout layout, a ConstraintLayout with a
 * VerificationCodeView and three TextViews. bind checks all four children in order, keeps three of
 * them, and throws naming the first missing ID. UserLibStepWxViewBinding nests it as its third
 * page and exposes it as codePage.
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
import info.cd120.two.user.view.VerificationCodeView;

import androidx.viewbinding.ViewBindings;

public final class UserLibStepWxInputSmsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final TextView phoneHintView;

  /**
   * The parameters come in a different order from the fields: the two TextViews, then rootView,
   * then codeView. The call in bind follows this order, and swapping getCodeBtn and phoneHintView
   * there would compile yet cross the two fields.
   */
  public UserLibStepWxInputSmsLayoutBinding(@NonNull TextView getCodeBtn,
      @NonNull TextView phoneHintView, @NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeView codeView) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.getCodeBtn = getCodeBtn;
    this.phoneHintView = phoneHintView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepWxInputSmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepWxInputSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent; attaching happens only below.
    View root = inflater.inflate(R.layout.user_lib_step_wx_input_sms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepWxInputSmsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = 2131362372;
      // If the view at this ID is not a VerificationCodeView, the cast throws ClassCastException
      // instead of the missing-view exception.
      VerificationCodeView codeView = (VerificationCodeView) ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = 2131362373;
      TextView getCodeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = 2131362374;
      TextView phoneHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneHintView == null) {
        break missingId;
      }

      id = 2131362375;
      // titleHint has to exist for bind to succeed but is not stored.
      TextView titleHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast.
      return new UserLibStepWxInputSmsLayoutBinding(getCodeBtn, phoneHintView,
          (ConstraintLayout) rootView, codeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
