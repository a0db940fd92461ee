/*
 * Binds the user_lib_step_update_phone_reload_phone_sms_view layout, a ConstraintLayout containing
 * a VerificationCodeView and two TextViews. bind checks the three children in order and throws for
 * the first one missing. codeView and getCodeText are stored, while reloadSmsView is only required
 * to exist. This binding is itself nested inside UserLibStepUpdatePhoneByPhoneViewBinding as its
 * third page.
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

public final class UserLibStepUpdatePhoneReloadPhoneSmsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView getCodeText;

  public UserLibStepUpdatePhoneReloadPhoneSmsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeView codeView, @NonNull TextView getCodeText) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.getCodeText = getCodeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepUpdatePhoneReloadPhoneSmsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepUpdatePhoneReloadPhoneSmsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params for the root;
    // attachment happens only through the check below.
    View root = inflater.inflate(R.layout.user_lib_step_update_phone_reload_phone_sms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepUpdatePhoneReloadPhoneSmsViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = 2131363233;
      // The cast assumes the view found at this ID is a VerificationCodeView; a different widget
      // type fails with ClassCastException, not the missing-view exception.
      VerificationCodeView codeView = (VerificationCodeView) ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = 2131363234;
      TextView getCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = 2131363235;
      // This view is checked for presence only; a null result still stops bind with the
      // missing-view exception naming this ID.
      TextView reloadSmsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reloadSmsView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so the layout's root must be that type.
      return new UserLibStepUpdatePhoneReloadPhoneSmsViewBinding((ConstraintLayout) rootView,
          codeView, getCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
