/*
 * Builds a binding for the item_search_doctor layout, whose root is a ConstraintLayout. The
 * three-argument inflate inflates the layout, optionally attaches it to the given parent, then
 * checks in a fixed order that six child views exist, and only then wraps the root. The
 * one-argument form delegates with no parent and no attachment.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ItemSearchDoctorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemSearchDoctorBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSearchDoctorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchDoctorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root with the parent's
    // layout params, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_search_doctor, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, so the first
    // absent child in this order is the one reported; a layout lacking only doctor_layout reports
    // that name.
    missingId: {
      id = R.id.doctor_avatar_imgv;
      ShapedImageView doctorAvatarImgv = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (doctorAvatarImgv == null) {
        break missingId;
      }

      id = R.id.doctor_layout;
      LinearLayout doctorLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (doctorLayout == null) {
        break missingId;
      }

      id = R.id.doctor_level_textView;
      TextView doctorLevelTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (doctorLevelTextView == null) {
        break missingId;
      }

      id = R.id.doctor_name_textView;
      TextView doctorNameTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.doctor_specialty_desc_textView;
      TextView doctorSpecialtyDescTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (doctorSpecialtyDescTextView == null) {
        break missingId;
      }

      id = 2131363097;
      TextView hospitalNameTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (hospitalNameTextView == null) {
        break missingId;
      }

      return new ItemSearchDoctorBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
