/*
 * Inflates the password input widget layout from user_lib_password_view and checks that its
 * ClearEditText passwordInput and ImageView clearPasswordIcon children exist. It returns a binding
 * that holds only the root LinearLayout. A missing child makes it throw a NullPointerException
 * naming that child's resource. There is no bind(View) method, so inflate is the only entry point.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.R;
import info.cd120.view.ClearEditText;

public final class UserLibPasswordViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public UserLibPasswordViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_lib_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with its id in id, so the message names the
    // missing child.
    missingId: {
      id = R.id.passwordInput;
      ClearEditText passwordInput = ViewBindings.findChildViewById(root, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.clearPasswordIcon;
      ImageView clearPasswordIcon = ViewBindings.findChildViewById(root, id);
      if (clearPasswordIcon == null) {
        break missingId;
      }

      // The checked children are not exposed as fields; the cast requires a LinearLayout root.
      return new UserLibPasswordViewBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
