/*
 * Inflates the notice-manager list item from user_lib_item_notice_manager and checks that its
 * btnSwitch and typeText children exist before returning a binding. There is no separate
 * bind(View) method, so inflate is the only way in. The binding stores only the root LinearLayout.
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

import info.cd120.two.base.view.SwitchButton;
import info.cd120.two.user.R;

public final class UserLibItemNoticeManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public UserLibItemNoticeManagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibItemNoticeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibItemNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the attach is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_lib_item_notice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a missing child breaks out with its id in id, and a binding is constructed
    // only when both lookups succeed.
    missingId: {
      id = R.id.btnSwitch;
      SwitchButton btnSwitch = ViewBindings.findChildViewById(root, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(root, id);
      if (typeText == null) {
        break missingId;
      }

      // Only the root is kept; the two children checked above are not exposed as fields. The cast
      // requires a LinearLayout root.
      return new UserLibItemNoticeManagerBinding((LinearLayout) root);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
