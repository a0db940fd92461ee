/*
 * Binds the item_volunteer layout with its ConstraintLayout root. inflate creates the view,
 * optionally attaches it to a parent, and requires an avatar ShapedImageView and the
 * lead_icon_imgv ImageView before wrapping the root.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ItemVolunteerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemVolunteerBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemVolunteerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVolunteerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must be present; otherwise report the missing ID.
    int id;
    missingId: {
      id = 2131362386;
      // The cast expects a ShapedImageView; a view with this id of another type throws
      // ClassCastException rather than taking the missing-id path.
      ShapedImageView avatarImgv = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (avatarImgv == null) {
        break missingId;
      }

      id = R.id.lead_icon_imgv;
      ImageView leadIconImgv = (ImageView) ViewBindings.findChildViewById(root, id);
      if (leadIconImgv == null) {
        break missingId;
      }

      return new ItemVolunteerBinding((ConstraintLayout) root);
    }
    // id holds the last id tried, so a missing lead icon with the avatar present yields a message
    // ending in id/lead_icon_imgv.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
