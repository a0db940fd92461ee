/*
 * Binds the item_special_consult layout, whose root is a ConstraintLayout. inflate builds it and
 * optionally adds it to a parent. It requires three children (a fee TextView, an avatar ImageView
 * and a name TextView) before returning the wrapper.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ItemSpecialConsultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemSpecialConsultBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSpecialConsultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpecialConsultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    missingId: {
      // The lookup order fixes which id gets reported: if both the fee and the name views are
      // absent, the fee id is named because it is checked first.
      id = 2131362091;
      TextView consultFeeTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (consultFeeTextView == null) {
        break missingId;
      }

      id = 2131362386;
      ImageView expertAvatarImgv = (ImageView) ViewBindings.findChildViewById(root, id);
      if (expertAvatarImgv == null) {
        break missingId;
      }

      id = 2131363026;
      TextView expertNameTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (expertNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemSpecialConsultBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
