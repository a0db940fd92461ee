/*
 * Binds the user_lib_step_update_phone_sms_view layout, a ConstraintLayout with a
 * VerificationCodeView and three TextViews. bind finds the four children by resource ID in order
 * and throws naming the first one missing. Three of them are stored, and codeView is an alias for
 * verificationCodeView. UserLibStepUpdatePhoneByPhoneViewBinding nests this binding as its fourth
 * page and exposes it as verifyCodePage.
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

public final class UserLibStepUpdatePhoneSmsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  @NonNull
  public final TextView verificationWithHint;

  public final info.cd120.two.user.view.VerificationCodeView codeView;

  /**
   * The parameter order differs from the field order: the two TextViews come first, then rootView,
   * then the code view, and bind calls it in exactly this order, so reordering the parameters
   * requires changing that call.
   */
  public UserLibStepUpdatePhoneSmsViewBinding(@NonNull TextView labelView,
      @NonNull TextView verificationWithHint, @NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.verificationCodeView = verificationCodeView;
    this.verificationWithHint = verificationWithHint;
    // codeView and verificationCodeView end up as the same object.
    this.codeView = verificationCodeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepUpdatePhoneSmsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepUpdatePhoneSmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.user_lib_step_update_phone_sms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepUpdatePhoneSmsViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      // labelView is looked up first, so its absence is reported before any later child is
      // checked.
      id = 2131363227;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131363236;
      VerificationCodeView verificationCodeView = (VerificationCodeView) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      id = 2131363237;
      TextView verificationWithHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verificationWithHint == null) {
        break missingId;
      }

      id = 2131363238;
      // verificationWithLine must exist for bind to return, though the constructor does not take
      // it.
      TextView verificationWithLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verificationWithLine == null) {
        break missingId;
      }

      return new UserLibStepUpdatePhoneSmsViewBinding(labelView, verificationWithHint,
          (ConstraintLayout) rootView, verificationCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
