/*
 * Binds base_lib_confirm_pop, whose root is an AnchorLinearLayout and whose only kept field is
 * that root. inflate requires an image and three text views under it, checked in order, and throws
 * naming the first absent one.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.R;
import info.cd120.view.AnchorLinearLayout;

public final class BaseLibConfirmPopBinding implements ViewBinding {
  @NonNull
  public final AnchorLinearLayout rootView;

  public BaseLibConfirmPopBinding(@NonNull AnchorLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibConfirmPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibConfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent when requested; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.base_lib_confirm_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = 2131362031;
      // Found views are only tested for null and are dropped after the checks.
      ImageView pay_3 = ViewBindings.findChildViewById(root, 2131362031);
      if (pay_3 == null) {
        break missingId;
      }

      id = 2131362091;
      TextView pay_3_hint = ViewBindings.findChildViewById(root, 2131362091);
      if (pay_3_hint == null) {
        break missingId;
      }

      id = 2131362717;
      TextView pay_desc = ViewBindings.findChildViewById(root, 2131362717);
      if (pay_desc == null) {
        break missingId;
      }

      id = 2131363026;
      TextView pay_info = ViewBindings.findChildViewById(root, 2131363026);
      if (pay_info == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AnchorLinearLayout.
      return new BaseLibConfirmPopBinding((AnchorLinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
