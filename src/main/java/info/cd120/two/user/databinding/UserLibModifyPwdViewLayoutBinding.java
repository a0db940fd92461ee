/*
 * Binds the modify-password layout in the same way as the forgot-password binding, but with layout
 * user_lib_modify_pwd_view_layout and unprefixed ids. bind requires five children (oldText,
 * newText, modifyButtonText, newPasswordView and confirmPasswordView) and throws a
 * NullPointerException naming the first one that is absent. The binding keeps the root, the button
 * text and both PasswordViews, and its passwordView, confirmView and submitButton fields are
 * aliases of those same objects.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.R;
import info.cd120.two.user.view.PasswordView;

public final class UserLibModifyPwdViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PasswordView confirmPasswordView;

  @NonNull
  public final PasswordView newPasswordView;

  @NonNull
  public final TextView titleView;

  /**
   * Aliases: passwordView is newPasswordView, confirmView is confirmPasswordView, and submitButton
   * is titleView.
   */
  public final info.cd120.two.user.view.PasswordView passwordView;
  public final info.cd120.two.user.view.PasswordView confirmView;
  public final android.widget.TextView submitButton;

  /**
   * bind passes the view found as modifyButtonText into titleView, so titleView and submitButton
   * both hold the button text.
   */
  public UserLibModifyPwdViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull PasswordView newPasswordView,
      @NonNull PasswordView confirmPasswordView) {
    this.rootView = rootView;
    this.confirmPasswordView = confirmPasswordView;
    this.newPasswordView = newPasswordView;
    this.titleView = titleView;
    this.passwordView = newPasswordView;
    this.confirmView = confirmPasswordView;
    this.submitButton = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibModifyPwdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibModifyPwdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the attach happens just
    // below, and a null parent fails there.
    View root = inflater.inflate(R.layout.user_lib_modify_pwd_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibModifyPwdViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first gap ends the block. For example, if oldText is
    // missing, none of the later four ids are looked up.
    missingId: {
      // oldText and newText must be present for binding to succeed, though neither is kept in the
      // binding.
      id = R.id.oldText;
      TextView oldText = ViewBindings.findChildViewById(rootView, id);
      if (oldText == null) {
        break missingId;
      }

      id = R.id.newText;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.modifyButtonText;
      TextView modifyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (modifyButtonText == null) {
        break missingId;
      }

      id = R.id.newPasswordView;
      PasswordView newPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordView == null) {
        break missingId;
      }

      id = R.id.confirmPasswordView;
      PasswordView confirmPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new UserLibModifyPwdViewLayoutBinding((LinearLayout) rootView, modifyButtonText,
          newPasswordView, confirmPasswordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
