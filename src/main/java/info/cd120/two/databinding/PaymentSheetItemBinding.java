/*
 * Inflates a payment sheet row with a LinearLayout root and checks four TextViews before returning
 * a binding that holds only the root. The short inflate overload passes a null parent and no
 * attachment to the full overload. That overload inflates detached, attaches when asked, and
 * checks the views in order. The first missing one ends with a NullPointerException naming it.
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

public final class PaymentSheetItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PaymentSheetItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558714, parent, false);
    // Adding the row needs a non-null parent and happens before the checks, so a failure leaves it
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      // Every lookup casts to TextView; a different view class under an ID throws
      // ClassCastException instead of the missing-ID exception.
      id = 2131362631;
      TextView paymentItemName = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemName == null) {
        break missingId;
      }

      id = 2131362720;
      TextView paymentItemStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemStatus == null) {
        break missingId;
      }

      id = 2131362936;
      TextView sheetOnlineHeadName = (TextView) ViewBindings.findChildViewById(root, id);
      if (sheetOnlineHeadName == null) {
        break missingId;
      }

      id = 2131363181;
      TextView sheetOnlinePrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (sheetOnlinePrice == null) {
        break missingId;
      }

      // Reached only when all four TextViews were found.
      return new PaymentSheetItemBinding((LinearLayout) root);
    }
    // For example, if the first two views exist and the head-name TextView does not, id holds the
    // third ID, and the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
