/*
 * Binds the forgot-password layout to typed fields. Either inflate method builds the tree from
 * user_lib_forget_pwd_view_layout and passes it to bind. bind looks up five required children by
 * id and throws a NullPointerException naming the first one that is absent. On success the binding
 * keeps the root LinearLayout, the button text view and the two PasswordView inputs. passwordView,
 * confirmView and submitButton are second names for newPasswordView, confirmPasswordView and
 * titleView, so each pair refers to the same view object.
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

public final class UserLibForgetPwdViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PasswordView confirmPasswordView;

  @NonNull
  public final PasswordView newPasswordView;

  @NonNull
  public final TextView titleView;

  /**
   * Alias fields filled in the constructor: reading passwordView or newPasswordView gives the same
   * instance, and the same holds for confirmView with confirmPasswordView.
   */
  public final info.cd120.two.user.view.PasswordView passwordView;
  public final info.cd120.two.user.view.PasswordView confirmView;
  public final android.widget.TextView submitButton;

  /**
   * Arguments come in the order root, button text, new password, confirm. bind passes the view it
   * found under forgetModifyButtonText as titleView, so titleView and submitButton both hold that
   * view.
   */
  public UserLibForgetPwdViewLayoutBinding(@NonNull LinearLayout rootView,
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
  public static UserLibForgetPwdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibForgetPwdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params that fit
    // the parent, and the attach is then done by hand below. Calling with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_lib_forget_pwd_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLibForgetPwdViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing view's id, so the
    // code after the block names that exact view. Only a pass in which every lookup succeeds
    // reaches the return.
    missingId: {
      id = R.id.forgetModifyButtonText;
      TextView modifyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (modifyButtonText == null) {
        break missingId;
      }

      id = R.id.forgetNewPasswordView;
      PasswordView newPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordView == null) {
        break missingId;
      }

      id = R.id.forgetConfirmPasswordView;
      PasswordView confirmPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordView == null) {
        break missingId;
      }

      // forgetOldText and forgetNewText must be present for binding to succeed, even though
      // neither is handed to the constructor.
      id = R.id.forgetOldText;
      TextView oldText = ViewBindings.findChildViewById(rootView, id);
      if (oldText == null) {
        break missingId;
      }

      id = R.id.forgetNewText;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserLibForgetPwdViewLayoutBinding((LinearLayout) rootView, modifyButtonText,
          newPasswordView, confirmPasswordView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message reads
    // as a view name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
