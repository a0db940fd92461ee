/*
 * Inflates a payment filter row with a LinearLayout root and requires one TextView inside it
 * before returning a binding that holds only the root. The one-argument inflate passes a null
 * parent and no attachment to the full overload, which inflates detached, attaches by hand when
 * asked, and runs the single presence check.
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

public final class PaymentFilterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PaymentFilterItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; a true attachToParent below adds it and needs a non-null
    // parent.
    View root = inflater.inflate(2131558712, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      // This is the same integer ID the department filter rows check for their name TextView, so
      // this layout must define a view under it too.
      id = 2131363050;
      TextView onlineFilterDeptName = (TextView) ViewBindings.findChildViewById(root, id);
      if (onlineFilterDeptName == null) {
        break missingId;
      }

      return new PaymentFilterItemBinding((LinearLayout) root);
    }
    // With a single check, this path always names that one TextView's ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
