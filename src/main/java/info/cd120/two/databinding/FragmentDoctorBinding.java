/*
 * Binds a layout rooted in a LinearLayout whose only required child is a RecyclerView. inflate
 * loads the layout without letting the inflater attach it, and adds it to the parent when asked.
 * It returns the binding, or throws NullPointerException with the resource name when the list is
 * absent.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDoctorBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final RecyclerView recyclerView;

  public FragmentDoctorBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDoctorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   * Passing false with any parent leaves the caller to attach the root later.
   */
  public static FragmentDoctorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View root = inflater.inflate(2131558580, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362799);
      if (recyclerView == null) {
        id = 2131362799;
        break missingId;
      }

      return new FragmentDoctorBinding((LinearLayout) root, recyclerView);
    }
    final var message = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(message));
  }
}
