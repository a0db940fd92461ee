/*
 * Binds the modify-phone screen from user_lib_modify_phone_activity. inflate requires two
 * LinearLayout children, oldPhoneLayout and newPhoneLayout, and throws a NullPointerException
 * naming the first one it cannot find. The binding keeps the root and both children. layoutFirst
 * and layoutSecond are alternate names for the old-phone and new-phone layouts.
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.user.R;

public final class UserLibModifyPhoneActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout newPhoneLayout;

  @NonNull
  public final LinearLayout oldPhoneLayout;

  /**
   * Aliases filled in the constructor: layoutFirst is the same object as oldPhoneLayout, and
   * layoutSecond is the same object as newPhoneLayout.
   */
  public final android.widget.LinearLayout layoutFirst;
  public final android.widget.LinearLayout layoutSecond;

  /**
   * Argument order is root, old-phone layout, new-phone layout.
   */
  public UserLibModifyPhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout oldPhoneLayout, @NonNull LinearLayout newPhoneLayout) {
    this.rootView = rootView;
    this.newPhoneLayout = newPhoneLayout;
    this.oldPhoneLayout = oldPhoneLayout;
    this.layoutFirst = oldPhoneLayout;
    this.layoutSecond = newPhoneLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_lib_modify_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with its id still in id, and the binding is built
    // only when both layouts are found.
    missingId: {
      id = R.id.oldPhoneLayout;
      LinearLayout oldPhoneLayout = ViewBindings.findChildViewById(root, id);
      if (oldPhoneLayout == null) {
        break missingId;
      }

      id = R.id.newPhoneLayout;
      LinearLayout newPhoneLayout = ViewBindings.findChildViewById(root, id);
      if (newPhoneLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new UserLibModifyPhoneActivityBinding((LinearLayout) root, oldPhoneLayout,
          newPhoneLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
