/*
 * Wraps the discharge title row, a LinearLayout with no child views that the binding checks, and
 * inflates it on demand.
 */
package info.cd120.two.inpatient.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.inpatient.R;

public final class InpatientLibItemDischargeTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InpatientLibItemDischargeTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InpatientLibItemDischargeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InpatientLibItemDischargeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added to parent if requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.inpatient_lib_item_discharge_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root element to be a LinearLayout; otherwise a
    // ClassCastException is thrown.
    return new InpatientLibItemDischargeTitleBinding((LinearLayout) root);
  }
}
