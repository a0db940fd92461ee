/*
 * Inflates a layout with a ConstraintLayout root and checks that four child views exist before
 * returning a binding: a ShapedImageView, an ImageView and two TextViews. The binding holds only
 * the root. inflate without a parent hands off to the full form, which attaches to the parent only
 * on request.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

public final class VideoApplyBinderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public VideoApplyBinderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static VideoApplyBinderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoApplyBinderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558893, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Tracks the current lookup so the exception below can name the view that was not found.
    int id;
    missingId: {
      id = 2131361924;
      ShapedImageView avatarView = (ShapedImageView) ViewBindings.findChildViewById(root, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362344;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362998;
      TextView nameView = (TextView) ViewBindings.findChildViewById(root, id);
      if (nameView == null) {
        break missingId;
      }

      id = 2131363026;
      TextView timeView = (TextView) ViewBindings.findChildViewById(root, id);
      if (timeView == null) {
        break missingId;
      }

      // Only the root is stored; the lookups above decide whether this line is reached at all.
      return new VideoApplyBinderBinding((ConstraintLayout) root);
    }
    // Reached when any of the four lookups returns null; the message carries that view's resource
    // name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
