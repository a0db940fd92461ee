/*
 * Wraps one money item, a FrameLayout holding the money text view, and inflates it with a presence
 * check on that view.
 */
package info.cd120.two.inpatient.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.inpatient.R;

import androidx.viewbinding.ViewBindings;

public final class InpatientLibItemMoneyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public InpatientLibItemMoneyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InpatientLibItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InpatientLibItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called only after inflation and only when attachToParent is true; a null parent
    // there would throw.
    View root = inflater.inflate(R.layout.inpatient_lib_item_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // If money is not found, the block is left with id set to R.id.money, and the error message
    // carries that view's resource name.
    missingId: {
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(root, R.id.money);
      if (money == null) {
        break missingId;
      }

      return new InpatientLibItemMoneyBinding((FrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
