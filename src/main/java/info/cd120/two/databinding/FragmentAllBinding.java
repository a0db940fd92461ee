/*
 * Binds a layout rooted in a FrameLayout that holds an ImageView, a RecyclerView and a
 * ConstraintLayout. inflate loads the layout, optionally attaches it to the parent, then looks the
 * three children up in that order. It returns a binding that exposes the list and the constraint
 * container. The first child that cannot be found stops the lookups and becomes a
 * NullPointerException carrying that view's resource name.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAllBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final RecyclerView recyclerView;
  public final ConstraintLayout constraintLayout;

  public FragmentAllBinding(FrameLayout rootView, RecyclerView recyclerView,
      ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAllBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false, so the root is added by addView below only on request. With a
    // null parent the root is inflated without container layout params.
    View root = inflater.inflate(2131558579, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      final ImageView ivBackAll = (ImageView) ViewBindings.findChildViewById(root, 2131362350);
      if (ivBackAll == null) {
        id = 2131362350;
        break missingId;
      }

      final RecyclerView recyclerView
          = (RecyclerView) ViewBindings.findChildViewById(root, 2131362797);
      if (recyclerView == null) {
        id = 2131362797;
        break missingId;
      }

      final ConstraintLayout constraintLayout
          = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362839);
      if (constraintLayout == null) {
        id = 2131362839;
        break missingId;
      }

      return new FragmentAllBinding((FrameLayout) root, recyclerView,
          constraintLayout);
    }
    // Reached only through a break. getResourceName turns the recorded id into its
    // package:type/name form for the exception message.
    final String message = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(message));
  }
}
