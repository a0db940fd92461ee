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
 * View binding for the discharge footer. inflate checks that the four total views exist but keeps
 * only the root.
 */
public final class InpatientLibItemDischargeFooterBinding implements ViewBindingRoot {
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
    // Passing the parent without attaching lets it supply layout params. The view is added by hand
    // below, and only if asked.
    View root = inflater.inflate(R.layout.inpatient_lib_item_discharge_footer, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so after a break it holds the first view not found.
    missingId: {
      id = R.id.tvCashTotal;
      TextView tvCashTotal = MapBuilder.find(R.id.tvCashTotal, root);
      if (tvCashTotal == null) {
        break missingId;
      }

      id = R.id.tvElectTotal;
      TextView tvElectTotal = MapBuilder.find(R.id.tvElectTotal, root);
      if (tvElectTotal == null) {
        break missingId;
      }

      id = R.id.tvMedicalTotal;
      TextView tvMedicalTotal = MapBuilder.find(R.id.tvMedicalTotal, root);
      if (tvMedicalTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = MapBuilder.find(R.id.tvTotal, root);
      if (tvTotal == null) {
        break missingId;
      }

      return new InpatientLibItemDischargeFooterBinding((LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
