/*
 * Inflates the notify list item from user_lib_item_noticfy_activity and verifies that three
 * children exist: a Button getval, a Switch swiBtn and a TextView switchText. It returns a binding
 * that holds only the root ConstraintLayout. When any child is absent, it throws a
 * NullPointerException naming that child's resource.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.R;

public final class UserLibItemNoticfyActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public UserLibItemNoticfyActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibItemNoticfyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibItemNoticfyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment is handled by hand just below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_lib_item_noticfy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks out with its own id still in id. For example, a layout without
    // switchText passes the first two checks and reports switchText.
    missingId: {
      id = R.id.getval;
      Button getval = ViewBindings.findChildViewById(root, id);
      if (getval == null) {
        break missingId;
      }

      id = R.id.swiBtn;
      Switch swiBtn = ViewBindings.findChildViewById(root, id);
      if (swiBtn == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = ViewBindings.findChildViewById(root, id);
      if (switchText == null) {
        break missingId;
      }

      // The checked children are not stored; the cast requires the layout root to be a
      // ConstraintLayout.
      return new UserLibItemNoticfyActivityBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
