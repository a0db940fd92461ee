/*
 * Inflates a filter row with a LinearLayout root, requires two child views, and keeps the root and
 * the divider in the binding. inflate(inflater) delegates to the three-argument form with no
 * parent. That form inflates detached, attaches by hand when asked, checks the divider and then
 * the name text, and throws a NullPointerException naming the first missing ID.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class OnlineFilterDeptFirstItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID passes the check, and callers get it
   * without a cast.
   */
  @NonNull
  public final View divider;

  public OnlineFilterDeptFirstItemBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineFilterDeptFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineFilterDeptFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558706, parent, false);
    // A true attachToParent needs a non-null parent. The row is added before the checks run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      id = 2131361937;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // The name TextView is only checked for presence; the constructor does not receive it.
      id = 2131363050;
      TextView onlineFilterDeptName = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineFilterDeptName == null) {
        break missingId;
      }

      return new OnlineFilterDeptFirstItemBinding((LinearLayout) root, divider);
    }
    // If the divider is absent, id still holds the first ID and the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
