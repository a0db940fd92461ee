/*
 * Binds the specialist-department list layout without the data-binding runtime. inflate builds
 * reg_lib_activity_spec_dept_list, looks for the single required child container, and returns a
 * binding that holds the root and that container. If the container is missing, the labeled block
 * is left early and a NullPointerException names the missing id.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

public final class RegLibActivitySpecDeptListBinding implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout deptListContainer;

  public RegLibActivitySpecDeptListBinding(LinearLayout root,
      LinearLayout deptListContainer) {
    this.root = root;
    this.deptListContainer = deptListContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static RegLibActivitySpecDeptListBinding inflate(LayoutInflater inflater) {
    return info.cd120.two.registration.databinding.RegLibActivitySpecDeptListBinding.inflate(inflater, null, false);
  }

  public static RegLibActivitySpecDeptListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so the inflated top view is always what is returned. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.reg_lib_activity_spec_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before the lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.deptListContainer;
      LinearLayout deptListContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.deptListContainer);
      if (deptListContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a top view of any other type throws
      // ClassCastException here.
      return new RegLibActivitySpecDeptListBinding((LinearLayout) root, deptListContainer);
    }
    // Reached only when the container is missing: the message ends with the full resource name of
    // R.id.deptListContainer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
