/*
 * Inflates an organisation list row with a ConstraintLayout root, verifies five children, and
 * returns a binding that keeps only the root. The one-argument inflate passes a null parent and no
 * attachment to the three-argument form. That form inflates detached, adds the row to parent when
 * asked, and checks two TextViews and two ImageViews in the order given. The first missing child
 * aborts with a NullPointerException naming its resource.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class OrganListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public OrganListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558711, parent, false);
    // Attaching needs a non-null parent and happens before the checks, so a failed check still
    // leaves the row in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      // Each ID is stored before its lookup so that the failure path can name the view that was
      // not found.
      id = 2131361876;
      TextView listItemLevel = (TextView) ViewBindings.findChildViewById(root, id);
      if (listItemLevel == null) {
        break missingId;
      }

      id = 2131361916;
      ImageView listItemLogo = (ImageView) ViewBindings.findChildViewById(root, id);
      if (listItemLogo == null) {
        break missingId;
      }

      id = 2131362110;
      TextView listItemServiceType = (TextView) ViewBindings.findChildViewById(root, id);
      if (listItemServiceType == null) {
        break missingId;
      }

      id = 2131362543;
      // The flag ImageView and tip TextView are checked separately, so a layout that has one
      // without the other still fails.
      ImageView listItemTransFlag = (ImageView) ViewBindings.findChildViewById(root, id);
      if (listItemTransFlag == null) {
        break missingId;
      }

      id = 2131362631;
      TextView listItemTransTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (listItemTransTip == null) {
        break missingId;
      }

      return new OrganListItemBinding((ConstraintLayout) root);
    }
    // If the first four views exist and the tip TextView does not, id holds the fifth ID, and
    // getResourceName turns it into the name shown in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
