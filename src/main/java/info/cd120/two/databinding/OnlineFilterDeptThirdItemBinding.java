/*
 * Inflates a third-level filter row with a LinearLayout root and requires one name TextView before
 * returning a binding that holds only the root. The one-argument inflate passes a null parent and
 * no attachment to the three-argument form, which handles inflation, optional attachment and the
 * single presence check.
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

public final class OnlineFilterDeptThirdItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public OnlineFilterDeptThirdItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineFilterDeptThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineFilterDeptThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, with parent used only for layout parameters. It is attached
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(2131558708, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      id = 2131363050;
      TextView onlineFilterDeptName = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineFilterDeptName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OnlineFilterDeptThirdItemBinding((LinearLayout) root);
    }
    // With only one check, id can only be the name ID at this point, and the message names that
    // resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
