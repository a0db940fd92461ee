/*
 * Wraps the discharge total row, a RelativeLayout that must contain the total text view, and
 * inflates it from its layout.
 */
package info.cd120.two.inpatient.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.inpatient.R;

import androidx.viewbinding.ViewBindings;

public final class InpatientLibItemDischargeTotalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public InpatientLibItemDischargeTotalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InpatientLibItemDischargeTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InpatientLibItemDischargeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.inpatient_lib_item_discharge_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // With a single required view the block has one exit: finding total returns the binding, while
    // a null lookup breaks out and reaches the exception naming R.id.total.
    missingId: {
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(root, R.id.total);
      if (total == null) {
        break missingId;
      }

      // Only the RelativeLayout root is kept.
      return new InpatientLibItemDischargeTotalBinding((RelativeLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
