/*
 * Wraps a layout whose root is a LinearLayout holding two RecyclerViews and a plain view, and
 * exposes those three children as final fields. Both inflate methods end in the three-argument
 * one. That method inflates the layout, attaches it to the parent on request, then looks up each
 * child by id. The binding is built once every child is found; otherwise a NullPointerException
 * carries the resource name of the first id that failed.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RegLibDoctorListDeptFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView firstRecyclerView;

  public final View placeholderView;

  public final RecyclerView secondRecyclerView;

  public RegLibDoctorListDeptFragmentBinding(LinearLayout rootView,
      RecyclerView firstRecyclerView, View placeholderView, RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.firstRecyclerView = firstRecyclerView;
    this.placeholderView = placeholderView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  public static RegLibDoctorListDeptFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibDoctorListDeptFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for that parent
    // without attaching the root; attaching happens in the next step, and just when asked for.
    View root = inflater.inflate(2131558772, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131362085;
      RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131362087;
      View placeholderView = ViewBindings.findChildViewById(root, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = 2131362089;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new RegLibDoctorListDeptFragmentBinding((LinearLayout) root, firstRecyclerView,
          placeholderView, secondRecyclerView);
    }
    // id still holds the last value tried, so if the first list is found but the placeholder is
    // not, the message names the placeholder's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
