/*
 * Inflates a payment record row with a LinearLayout root and checks that ten TextViews exist
 * before returning a binding that holds only the root. The one-argument inflate forwards a null
 * parent and no attachment to the three-argument form. That form inflates detached, adds the row
 * to parent when asked, and looks up each ID in a fixed order inside a labelled block. The first
 * absent view is reported by a NullPointerException carrying its resource name.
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

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PaymentItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558713, parent, false);
    // A true attachToParent needs a non-null parent. The row is added before the checks and stays
    // there if one fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    missingId: {
      // Every child is a TextView, so any non-TextView under one of these IDs throws
      // ClassCastException rather than the missing-ID exception.
      id = 2131361944;
      TextView paymentItemAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemAmount == null) {
        break missingId;
      }

      id = 2131362332;
      TextView paymentItemCard = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemCard == null) {
        break missingId;
      }

      id = 2131362428;
      TextView paymentItemId = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemId == null) {
        break missingId;
      }

      id = 2131362631;
      TextView paymentItemName = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemName == null) {
        break missingId;
      }

      id = 2131362680;
      TextView paymentItemNumber = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemNumber == null) {
        break missingId;
      }

      id = 2131362698;
      TextView paymentItemStatus = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemStatus == null) {
        break missingId;
      }

      // The time and type IDs are adjacent integers, but each is checked on its own; having one
      // does not satisfy the other.
      id = 2131362720;
      TextView paymentItemTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemTime == null) {
        break missingId;
      }

      id = 2131362721;
      TextView paymentItemType = (TextView) ViewBindings.findChildViewById(root, id);
      if (paymentItemType == null) {
        break missingId;
      }

      id = 2131362763;
      TextView refreshTimeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (refreshTimeText == null) {
        break missingId;
      }

      id = 2131363203;
      TextView refreshTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (refreshTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, and the cast requires a LinearLayout root.
      return new PaymentItemBinding((LinearLayout) root);
    }
    // If the first eight views exist and the refresh text is absent, id holds the ninth ID, and
    // the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
