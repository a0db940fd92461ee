package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

/**
 * A view binding object class for the layout file
 * {@code R.layout.item_home_spec}.
 */
public final class ItemHomeSpecBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns this same object every call.
   */
  public final ConstraintLayout rootView;

  public ItemHomeSpecBinding(@NonNull ConstraintLayout rootView) {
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
  public static ItemHomeSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes go unresolved, and the view is left detached.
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
  public static ItemHomeSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below.
    View root = inflater.inflate(2131558617, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // The required child is checked; if missing, its resource name is reported.
    int id;
    // With a single check, any break can only mean this one id is missing.
    missingId: {
      id = 2131362386;
      ShapedImageView imgItem = ViewBindings.findChildViewById(root, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHomeSpecBinding((ConstraintLayout) root);
    }
    // Resources.NotFoundException is thrown instead if id has no resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
