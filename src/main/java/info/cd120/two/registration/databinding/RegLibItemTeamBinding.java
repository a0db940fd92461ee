/*
 * Inflates reg_lib_item_team, checks that five required children are present, and keeps the root
 * ConstraintLayout as the binding's only field. A missing child aborts inflation with a
 * NullPointerException that names the id that failed.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

public final class RegLibItemTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RegLibItemTeamBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by hand, so the lookups
    // below always search the inflated root.
    View root = inflater.inflate(R.layout.reg_lib_item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Checks run in the order actionText, end, imageView, space, teamNameText. The first one
    // missing decides the id in the message, because id is updated before each lookup.
    missingId: {
      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(root, R.id.actionText);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.end;
      ImageView end = (ImageView) ViewBindings.findChildViewById(root, R.id.end);
      if (end == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast to ShapedImageView fails with ClassCastException if the layout declares another
      // view type under this id.
      ShapedImageView imageView = (ShapedImageView) ViewBindings.findChildViewById(root, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(root, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.teamNameText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.teamNameText);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the children found above are not kept.
      return new RegLibItemTeamBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
