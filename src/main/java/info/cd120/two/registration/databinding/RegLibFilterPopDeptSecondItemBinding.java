/*
 * Checks that a layout rooted in a ConstraintLayout holds an image view, a RecyclerView, a Space
 * and a text view, then wraps just the root. The four lookups run in order, and the first missing
 * one ends the search with a NullPointerException naming its id. None of the children is stored,
 * so callers reach them through getRoot().
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RegLibFilterPopDeptSecondItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the root alone; the children checked in inflate are not kept.
   */
  public RegLibFilterPopDeptSecondItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RegLibFilterPopDeptSecondItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibFilterPopDeptSecondItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; it is attached to only when the flag is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(2131558778, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131362401;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362796;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362811;
      // The cast requires an android.widget.Space under this id; another view type throws
      // ClassCastException rather than the missing-id error.
      Space space = (Space) ViewBindings.findChildViewById(root, id);
      if (space == null) {
        break missingId;
      }

      id = 2131363050;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // All four children exist at this point, yet the returned binding exposes only the root,
      // cast to ConstraintLayout.
      return new RegLibFilterPopDeptSecondItemBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
