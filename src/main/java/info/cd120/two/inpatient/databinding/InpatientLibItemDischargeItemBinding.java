package info.cd120.two.inpatient.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.inpatient.R;

import app.input.MapBuilder;

/**
 * View binding for one discharge line. tvDischItem, tvDischTotal and tvSpec must exist, but only
 * the root is kept.
 */
public final class InpatientLibItemDischargeItemBinding implements ViewBindingRoot {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InpatientLibItemDischargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; it is attached below, and only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.inpatient_lib_item_discharge_item, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The exception names the first of the three views that is missing.
    missingId: {
      id = R.id.tvDischItem;
      TextView tvDischItem = MapBuilder.find(R.id.tvDischItem, root);
      if (tvDischItem == null) {
        break missingId;
      }

      id = R.id.tvDischTotal;
      TextView tvDischTotal = MapBuilder.find(R.id.tvDischTotal, root);
      if (tvDischTotal == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = MapBuilder.find(R.id.tvSpec, root);
      if (tvSpec == null) {
        break missingId;
      }

      return new InpatientLibItemDischargeItemBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
