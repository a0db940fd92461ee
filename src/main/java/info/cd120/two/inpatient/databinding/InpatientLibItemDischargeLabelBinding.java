/*
 * Wraps the discharge label row, whose whole layout is a single TextView, so no child views are
 * looked up.
 */
package info.cd120.two.inpatient.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.inpatient.R;

public final class InpatientLibItemDischargeLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public InpatientLibItemDischargeLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InpatientLibItemDischargeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InpatientLibItemDischargeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.inpatient_lib_item_discharge_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root to be a TextView; any other root type throws
    // ClassCastException.
    TextView rootView_ = (TextView) root;
    return new InpatientLibItemDischargeLabelBinding(rootView_);
  }
}
