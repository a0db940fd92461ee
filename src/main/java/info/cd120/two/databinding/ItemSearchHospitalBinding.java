/*
 * Binds the item_search_hospital layout with its ConstraintLayout root. inflate creates the view
 * and optionally attaches it. It then confirms that four child views exist in order (the avatar
 * image, the brief and level texts and a fourth TextView) before wrapping the root. Any gap ends
 * in a NullPointerException naming the missing id.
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

public final class ItemSearchHospitalBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemSearchHospitalBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSearchHospitalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchHospitalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by addView below, so the
    // same code covers both cases.
    View root = inflater.inflate(R.layout.item_search_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    // The checks stop at the first null: with every child except hospital_level_textView present,
    // id still equals R.id.hospital_level_textView when the block is left.
    missingId: {
      id = R.id.hospital_avatar_imgv;
      ImageView hospitalAvatarImgv = (ImageView) ViewBindings.findChildViewById(root, id);
      if (hospitalAvatarImgv == null) {
        break missingId;
      }

      id = R.id.hospital_brief_textView;
      TextView hospitalBriefTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (hospitalBriefTextView == null) {
        break missingId;
      }

      id = R.id.hospital_level_textView;
      TextView hospitalLevelTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (hospitalLevelTextView == null) {
        break missingId;
      }

      id = 2131363080;
      TextView hospitalNameTextView = (TextView) ViewBindings.findChildViewById(root, id);
      if (hospitalNameTextView == null) {
        break missingId;
      }

      return new ItemSearchHospitalBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
