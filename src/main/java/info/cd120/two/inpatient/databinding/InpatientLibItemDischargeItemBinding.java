/*
 * Wraps one discharge item row and inflates it, requiring the item, total and spec text views
 * before it returns.
 */
package info.cd120.two.inpatient.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.inpatient.R;

import androidx.viewbinding.ViewBindings;

public final class InpatientLibItemDischargeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InpatientLibItemDischargeItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InpatientLibItemDischargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InpatientLibItemDischargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.inpatient_lib_item_discharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Views are checked in the order tvDischItem, tvDischTotal, tvSpec; the first null result ends
    // the block with id naming that view, and the later views are not looked up.
    missingId: {
      id = R.id.tvDischItem;
      TextView tvDischItem = ViewBindings.findChildViewById(root, R.id.tvDischItem);
      if (tvDischItem == null) {
        break missingId;
      }

      id = R.id.tvDischTotal;
      TextView tvDischTotal = ViewBindings.findChildViewById(root, R.id.tvDischTotal);
      if (tvDischTotal == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(root, R.id.tvSpec);
      if (tvSpec == null) {
        break missingId;
      }

      return new InpatientLibItemDischargeItemBinding((LinearLayout) root);
    }
    // Reached only through a break, so id always names a view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
