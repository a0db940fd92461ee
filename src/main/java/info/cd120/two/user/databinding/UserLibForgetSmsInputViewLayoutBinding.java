/*
 * Binds the SMS verification-code input layout. inflate builds the tree from
 * user_lib_forget_sms_input_view_layout and hands it to bind. bind requires four children
 * (countdownView, phoneView, codeView and verificationCodeText) and throws a NullPointerException
 * naming the first one it cannot find. The resulting binding exposes the root ConstraintLayout and
 * three of those children as fields.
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

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.R;
import info.cd120.two.user.view.VerificationCodeView;

public final class UserLibForgetSmsInputViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final TextView phoneView;

  /**
   * The root is the third parameter rather than the first, so callers must pass countdown, phone,
   * root and then code view, in that order.
   */
  public UserLibForgetSmsInputViewLayoutBinding(@NonNull TextView countdownView,
      @NonNull TextView phoneView, @NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeView codeView) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.countdownView = countdownView;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibForgetSmsInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibForgetSmsInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; when attachToParent is true, the attach
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_lib_forget_sms_input_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibForgetSmsInputViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first gap. For example, if phoneView is absent,
    // id equals R.id.phoneView at the break, and that is the name the exception reports.
    missingId: {
      id = R.id.countdownView;
      TextView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.codeView;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      // verificationCodeText is checked for presence only; the binding does not keep it.
      id = R.id.verificationCodeText;
      TextView verificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new UserLibForgetSmsInputViewLayoutBinding(countdownView, phoneView,
          (ConstraintLayout) rootView, codeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
