/*
 * Inflates a second-level filter row with a ConstraintLayout root. It verifies four children in
 * order: an icon ImageView, a RecyclerView, a Space and a name TextView. The short overload
 * forwards a null parent and no attachment to the full overload, which inflates detached, adds the
 * row to parent when asked, and then runs the checks. Only the root is kept, and the first missing
 * ID aborts with a NullPointerException.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class OnlineFilterDeptSecondItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public OnlineFilterDeptSecondItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineFilterDeptSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineFilterDeptSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558707, parent, false);
    // A true attachToParent needs a non-null parent. The row is added before the checks, so it
    // stays in parent even if a check then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      id = 2131362401;
      ImageView onlineFilterDeptHideIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (onlineFilterDeptHideIcon == null) {
        break missingId;
      }

      id = 2131362796;
      // If a view with this ID is not a RecyclerView, the cast throws ClassCastException rather
      // than taking the missing-ID path.
      RecyclerView onlineFilterDeptList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (onlineFilterDeptList == null) {
        break missingId;
      }

      id = 2131362811;
      Space onlineFilterDeptListSpace = (Space) ViewBindings.findChildViewById(root, id);
      if (onlineFilterDeptListSpace == null) {
        break missingId;
      }

      // The first- and third-level rows use the same integer ID for their name TextView, so each
      // of these layouts must define a view under it.
      id = 2131363050;
      TextView onlineFilterDeptName = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineFilterDeptName == null) {
        break missingId;
      }

      return new OnlineFilterDeptSecondItemBinding((ConstraintLayout) root);
    }
    // Only the first absent child is reported. For example, if the icon and list exist but the
    // Space does not, the message names the third ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
