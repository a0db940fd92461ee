/*
 * Inflates or binds the user_lib_sms_input_view_layout layout, exposing its title, subtitle and
 * VerificationCodeView on a ConstraintLayout root. inflate only inflates, optionally adds the root
 * to the parent, and hands off to bind. bind can also be called directly on a root that is already
 * inflated. It checks four IDs in order and throws a NullPointerException naming the first missing
 * one.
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

public final class UserLibSmsInputViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final VerificationCodeView codeView;

  /**
   * The parameter order differs from the field order: the two TextViews come before the root, so
   * positional calls must follow this signature.
   */
  public UserLibSmsInputViewLayoutBinding(@NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeView codeView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibSmsInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibSmsInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own top view. Attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_lib_sms_input_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view and a ConstraintLayout. Otherwise, once all lookups
   * pass, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static UserLibSmsInputViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID first, so a failed lookup, say code_view, reports that name.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.code_view;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, R.id.code_view);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.text_4;
      // text_4 must be present for bind to succeed.
      TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text_4);
      if (text4 == null) {
        break missingId;
      }

      return new UserLibSmsInputViewLayoutBinding(titleText, subtitleText,
          (ConstraintLayout) rootView, codeView);
    }
    // Resolves the last recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
