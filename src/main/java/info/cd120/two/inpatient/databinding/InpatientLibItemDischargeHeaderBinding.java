/*
 * Wraps the discharge header row and inflates it, accepting the layout only when its five begin,
 * end and count text views are all present.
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

public final class InpatientLibItemDischargeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InpatientLibItemDischargeHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InpatientLibItemDischargeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InpatientLibItemDischargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent when asked; the parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.inpatient_lib_item_discharge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in the order tvBegin, tvBeginTime, tvCount, tvEnd, tvEndTime, and the first one
    // missing breaks out with id still holding its id.
    missingId: {
      id = R.id.tvBegin;
      TextView tvBegin = ViewBindings.findChildViewById(root, R.id.tvBegin);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tvBeginTime;
      TextView tvBeginTime = ViewBindings.findChildViewById(root, R.id.tvBeginTime);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(root, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(root, R.id.tvEnd);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(root, R.id.tvEndTime);
      if (tvEndTime == null) {
        break missingId;
      }

      // Only the root is kept; the child lookups act as a presence check.
      return new InpatientLibItemDischargeHeaderBinding((LinearLayout) root);
    }
    // getResourceName turns the stored id into its full resource name for the NullPointerException
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
