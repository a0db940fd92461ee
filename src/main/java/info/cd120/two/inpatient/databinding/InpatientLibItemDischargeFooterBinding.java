/*
 * Wraps the discharge footer row, whose root is a LinearLayout, and inflates it only when the
 * layout holds all four total text views. A layout missing one of them fails with an exception
 * naming that view.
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

public final class InpatientLibItemDischargeFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InpatientLibItemDischargeFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InpatientLibItemDischargeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InpatientLibItemDischargeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps the row itself as the
    // result rather than the parent; attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.inpatient_lib_item_discharge_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each check stores its id before the lookup, so a break leaves id set to the first missing
    // view and skips the rest. If tvCashTotal is present but tvElectTotal is not, the message
    // names tvElectTotal.
    missingId: {
      id = R.id.tvCashTotal;
      TextView tvCashTotal = ViewBindings.findChildViewById(root, R.id.tvCashTotal);
      if (tvCashTotal == null) {
        break missingId;
      }

      id = R.id.tvElectTotal;
      TextView tvElectTotal = ViewBindings.findChildViewById(root, R.id.tvElectTotal);
      if (tvElectTotal == null) {
        break missingId;
      }

      id = R.id.tvMedicalTotal;
      TextView tvMedicalTotal = ViewBindings.findChildViewById(root, R.id.tvMedicalTotal);
      if (tvMedicalTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(root, R.id.tvTotal);
      if (tvTotal == null) {
        break missingId;
      }

      return new InpatientLibItemDischargeFooterBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
