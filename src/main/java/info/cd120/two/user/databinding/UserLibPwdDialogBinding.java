/*
 * Inflates the user_lib_pwd_dialog layout and exposes its two text views and its password EditText
 * through final fields. inflate checks four child IDs in order and throws a NullPointerException
 * naming the first absent one; the binding is built only once all four are present. The password
 * field can also be reached as edittext and etPwd, which hold the same EditText object, so text
 * set through one name is seen through the others.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.user.R;

import androidx.viewbinding.ViewBindings;

public final class UserLibPwdDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final EditText passwordInput;

  /**
   * These two fields are assigned the constructor's passwordInput, so they are null only if that
   * argument was null.
   */
  public final android.widget.EditText edittext;
  public final android.widget.EditText etPwd;

  public UserLibPwdDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull EditText passwordInput) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.passwordInput = passwordInput;
    this.edittext = passwordInput;
    this.etPwd = passwordInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the dialog's own root. A requested attach is done by
    // the addView that follows, which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.user_lib_pwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step records its ID before the lookup, so the message after the block names the view
    // that failed; for example, password_input if the EditText is absent.
    missingId: {
      id = R.id.dialog_text_1;
      TextView textFirst = ViewBindings.findChildViewById(rootView, R.id.dialog_text_1);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.dialog_text_2;
      TextView textSecond = ViewBindings.findChildViewById(rootView, R.id.dialog_text_2);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.text_negative;
      TextView textNegative = ViewBindings.findChildViewById(rootView, R.id.text_negative);
      if (textNegative == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires a LinearLayout top view.
      return new UserLibPwdDialogBinding((LinearLayout) rootView, textFirst, textSecond,
          passwordInput);
    }
    // Resolves the failing ID to its resource name through the inflated root's Resources, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
