package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

/**
 * A view binding object class for the layout file
 * {@code R.layout.item_my_follow}.
 */
public final class ItemMyFollowBinding implements ViewBinding {
  /**
   * The inflated root, held as a ConstraintLayout. getRoot returns this same instance on every
   * call.
   */
  public final ConstraintLayout rootView;

  public ItemMyFollowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy.
   */
  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes go unresolved, and the view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent argument.
   * @return A new view hierarchy.
   * @throws NullPointerException if the {@code View} hierarchy is missing a required view.
   */
  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is handled below.
    View root = inflater.inflate(2131558623, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // Each required child is checked in turn; the first missing one is reported.
    int id;
    // Eight children are checked in sequence. A break stops at the first null, so a layout missing
    // several reports only the earliest one here. Reordering changes the reported name.
    missingId: {
      id = 2131362403;
      ImageView background = ViewBindings.findChildViewById(root, id);
      if (background == null) {
        break missingId;
      }

      id = 2131362416;
      ShapedImageView header = ViewBindings.findChildViewById(root, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362470;
      LinearLayout hint = ViewBindings.findChildViewById(root, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131363152;
      TextView monitorContent = ViewBindings.findChildViewById(root, id);
      if (monitorContent == null) {
        break missingId;
      }

      id = 2131363159;
      TextView monitorName = ViewBindings.findChildViewById(root, id);
      if (monitorName == null) {
        break missingId;
      }

      id = 2131363162;
      TextView monitorTitle = ViewBindings.findChildViewById(root, id);
      if (monitorTitle == null) {
        break missingId;
      }

      id = 2131363172;
      TextView patient = ViewBindings.findChildViewById(root, id);
      if (patient == null) {
        break missingId;
      }

      id = 2131363200;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemMyFollowBinding((ConstraintLayout) root);
    }
    // If id has no resource name, Resources.NotFoundException is thrown in place of the message
    // below.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
