/*
 * Binds the user_lib_step_update_phone_reload_phone_view layout, a ConstraintLayout with a
 * ClearEditText and three TextViews. bind checks all four children by resource ID in order, stores
 * the edit field and one TextView, and throws naming the first child it cannot find. phoneInput
 * and nextButton are aliases for phoneEdit and pGetcodeWithNext.
 * UserLibStepUpdatePhoneByPhoneViewBinding uses this binding as its second page.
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

public final class UserLibStepUpdatePhoneReloadPhoneViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pGetcodeWithNext;

  @NonNull
  public final ClearEditText phoneEdit;

  public final info.cd120.view.ClearEditText phoneInput;
  public final android.widget.TextView nextButton;

  public UserLibStepUpdatePhoneReloadPhoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pGetcodeWithNext, @NonNull ClearEditText phoneEdit) {
    this.rootView = rootView;
    this.pGetcodeWithNext = pGetcodeWithNext;
    this.phoneEdit = phoneEdit;
    this.phoneInput = phoneEdit;
    this.nextButton = pGetcodeWithNext;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibStepUpdatePhoneReloadPhoneViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibStepUpdatePhoneReloadPhoneViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_lib_step_update_phone_reload_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibStepUpdatePhoneReloadPhoneViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = 2131363229;
      TextView pGetcodeWithNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pGetcodeWithNext == null) {
        break missingId;
      }

      id = 2131363230;
      // This casts to ClearEditText, a type from info.cd120.view; the view at this ID must be that
      // class or a subclass.
      ClearEditText phoneEdit = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = 2131363231;
      // pGetcodeWithLine and pNumArain are required by bind but are not passed to the constructor.
      TextView pGetcodeWithLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pGetcodeWithLine == null) {
        break missingId;
      }

      id = 2131363232;
      TextView pNumArain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pNumArain == null) {
        break missingId;
      }

      return new UserLibStepUpdatePhoneReloadPhoneViewBinding((ConstraintLayout) rootView,
          pGetcodeWithNext, phoneEdit);
    }
    // This is reached only via break; id is the ID of the first missing child, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
